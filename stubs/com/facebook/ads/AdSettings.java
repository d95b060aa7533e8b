package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's settings: no ads and no network.
 */
public final class AdSettings {
    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
    }

    public static void setIsChildDirected(boolean isChildDirected) {
    }
}
