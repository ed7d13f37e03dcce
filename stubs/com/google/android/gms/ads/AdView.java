/*
 * AdView is a plain View in this stub: loadAd shows nothing, unlike the Google Mobile Ads SDK,
 * which fetches and displays a banner.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view: a View that layouts can hold. No ad is fetched or shown.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads a banner for the request: the stand-in shows nothing.
    public void loadAd(AdRequest request) {
    }
}
