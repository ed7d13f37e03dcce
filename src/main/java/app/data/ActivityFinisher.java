/*
 * Ties the closing of an ad to the greeting screen it was shown on, so dismissing the ad also ends
 * that screen.
 */
package app.data;

import com.ixritro.stories.GreetingActivity;

/**
 * onAdClosed finishes the activity given to the constructor.
 */
public final class ActivityFinisher extends com.google.android.gms.ads.AdListener {
    public final GreetingActivity activity;

    @Override
    public void onAdClosed() {
        this.activity.finish();
    }

    public ActivityFinisher(GreetingActivity activity) {
        super();
        this.activity = activity;
    }
}
