package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's initialiser: nothing is fetched, so there is nothing to set up.
 */
public final class MobileAds {
    /**
     * Does nothing in this stub, whereas the Google Mobile Ads SDK starts its initialisation here.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
