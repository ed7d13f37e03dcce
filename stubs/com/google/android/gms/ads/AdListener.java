package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener: each callback does nothing unless a subclass overrides it.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
