package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial. Nothing is fetched: a load posts the listener's
 * onAdLoaded on the main looper, and a show posts its onAdClosed.
 */
public final class InterstitialAd {
    public AdListener listener;
    public boolean loaded;
    public boolean shown;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context) {
    }

    // No ad is fetched, so the unit id is not kept.
    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The listener set by the time the post runs hears onAdLoaded.
    public void loadAd(AdRequest request) {
        // Always reports a load, unlike the SDK, which fetches over the network and may call
        // onAdFailedToLoad instead.
        this.handler.post(() -> {
            this.loaded = true;
            if (this.listener != null) {
                this.listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    // The ad closes at once.
    public void show() {
        this.loaded = false;
        this.shown = true;
        this.handler.post(() -> {
            if (this.listener != null) {
                this.listener.onAdClosed();
            }
        });
    }
}
