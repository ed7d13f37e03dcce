package app.data;

import android.content.Intent;

import com.ixritro.stories.MainActivity;
import com.ixritro.stories.SplashActivity;

import c.c.b.a.a.a_2;

public final class SplashAdListener extends a_2 {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Both a() and a(int) open MainActivity and finish the splash, so Back from MainActivity does
     * not return to it.
     */
    @Override
    public void a() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void a(int errorCode) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    /**
     * This callback does not navigate. Leaving the splash happens only in a() or a(int).
     */
    @Override
    public void d() {
        SplashActivity.getInterstitialAd(this.activity).a.c();
    }
}
