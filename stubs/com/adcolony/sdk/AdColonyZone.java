package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK's zone, passed with a request that was not filled (see AdColony).
 */
public class AdColonyZone {
}
