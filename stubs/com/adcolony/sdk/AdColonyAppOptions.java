package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK's app options (see AdColony): every setter only chains.
 */
public class AdColonyAppOptions {
    public static final String COPPA = "COPPA";
    public static final String CCPA = "CCPA";
    public static final String GDPR = "GDPR";

    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        return this;
    }

    public AdColonyAppOptions setPrivacyConsentString(String framework, String consent) {
        return this;
    }

    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
        return this;
    }
}
