package app.data;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.ixritro.stories.MainActivity;
import com.ixritro.stories.SplashActivity;

public final class SplashAdListener extends AdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Both onAdClosed and onAdFailedToLoad open MainActivity and finish the splash, so Back from
     * MainActivity does not return to it.
     */
    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    /**
     * This callback does not navigate. Leaving the splash happens only in onAdClosed or
     * onAdFailedToLoad.
     */
    @Override
    public void onAdLoaded() {
        SplashActivity.getInterstitialAd(this.activity).show();
    }
}
