/*
 * Runs the launch screen: initializes Mobile Ads, stores package name, app name and version in the
 * shared preferences held by AppConstant, copies the bundled database when none exists, and loads
 * an interstitial ad whose listener is a SplashAdListener. When AppConstant reports the device
 * online it starts two background tasks, then animates the logo and calls AppConstant's
 * loadAnimation. The activity publishes itself in a static field read by getInstance, and
 * getInterstitialAd exposes the ad to callers holding the activity. Every step is in one try
 * block, so a failure skips all later steps and is reported through ErrorReportTask.
 */
package com.ixritro.stories;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.data.AppConstant;
import app.data.AppsXmlDataParser;
import app.data.ErrorReportTask;
import app.data.SplashAdListener;
import app.data.StoryDbHelper;
import app.data.XmlDataLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.InputStream;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate only after MobileAds.initialize returns; if an exception fires before
     * that it stays null and getInstance throws. It holds the most recently created splash
     * activity.
     */
    public static SplashActivity instance;
    public InterstitialAd interstitialAd;

    /**
     * Throws an uninitialized-property exception instead of returning null when onCreate has not
     * reached the assignment.
     */
    public static final SplashActivity getInstance() {
        SplashActivity splashActivity = instance;
        if (splashActivity != null) {
            return splashActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setContentView(R.layout.activity_splash);
            String string = getResources().getString(R.string.admob_appid);
            MobileAds.initialize(this, string);
            instance = this;
            // The preferences file is named after the package.
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(pac\u2026me, Context.MODE_PRIVATE)");
            // The preferences object is handed to AppConstant first, because the next three lines
            // read it back through getPref.
            AppConstant.Companion.setPref(sharedPreferences);
            // Each value gets its own edit and apply; apply updates memory at once and writes to
            // disk asynchronously, so the three writes are separate commits.
            AppConstant.Companion.getPref().edit().putString("package", getPackageName()).apply();
            AppConstant.Companion.getPref().edit().putString("appname", getResources().getString(R.string.app_name)).apply();
            // getPackageInfo declares a checked NameNotFoundException, which the catch Exception
            // below covers.
            AppConstant.Companion.getPref().edit().putString("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName).apply();
            // The copy runs only when no file exists at the database path, so later launches keep
            // the existing file.
            if (!getDatabasePath(StoryDbHelper.getDbName()).exists()) {
                copyDatabase();
            }
            this.interstitialAd = new InterstitialAd(this);
            InterstitialAd interstitial = this.interstitialAd;
            String str = "mInterstitialAd";
            // Each of these null checks tests a field assigned a few lines above, so all pass on
            // the normal path; the else branches throw uninitialized-property exceptions that land
            // in the catch.
            if (interstitial != null) {
                interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitialid));
                InterstitialAd requestTarget = this.interstitialAd;
                if (requestTarget != null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    requestTarget.loadAd(adRequest);
                    InterstitialAd listenerTarget = this.interstitialAd;
                    if (listenerTarget != null) {
                        listenerTarget.setAdListener(new SplashAdListener(this));
                        AppConstant appConstant = new AppConstant();
                        SplashActivity splashActivity = instance;
                        if (splashActivity != null) {
                            // Passes the static instance, which holds this activity because it was
                            // set earlier in this same call.
                            if (appConstant.isOnline(splashActivity)) {
                                // Both tasks start with a single empty-string argument and only
                                // when online; offline launches skip them but still run the logo
                                // animation and loadAnimation.
                                new AppsXmlDataParser().execute(new String[]{""});
                                new XmlDataLoader().execute(new String[]{""});
                            }
                            ((ImageView) findViewById(R.id.logo)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin));
                            new AppConstant().loadAnimation();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        } catch (Exception e2) {
            new ErrorReportTask().execute("SplashActivity-onCreate", e2.getLocalizedMessage());
        }
    }

    /**
     * Static accessor taking the activity explicitly; throws if that activity's onCreate has not
     * yet created the ad.
     */
    public static final InterstitialAd getInterstitialAd(SplashActivity splashActivity) {
        InterstitialAd ad = splashActivity.interstitialAd;
        if (ad != null) {
            return ad;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
        throw null;
    }

    // Copies the bundled database from the assets into the app's database path.
    public final void copyDatabase() {
        try {
            InputStream open = getAssets().open("res/ixritro.db");
            Intrinsics.checkNotNullExpressionValue(open, "getAssets().open(\"res/acmestudio.db\")");
            FileOutputStream fileOutputStream = new FileOutputStream(getDatabasePath(StoryDbHelper.getDbName()));
            // Copies in 512-byte chunks: a 1,300-byte asset takes reads of 512, 512 and 276, then
            // read returns -1 at end of stream and the loop closes both streams.
            byte[] bArr = new byte[512];
            while (true) {
                int read = open.read(bArr);
                if (read > 0) {
                    fileOutputStream.write(bArr, 0, read);
                } else {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    open.close();
                    Toast.makeText(this, "DB File Copy Success.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure while opening, reading or writing ends up here, shows the failure toast
            // and is reported.
            Toast.makeText(this, "DB File Copy Fail.", Toast.LENGTH_SHORT).show();
            new ErrorReportTask().execute("DatabaseHelper-copyDataBase", e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Portrait is requested again each time the activity resumes.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e2) {
            new ErrorReportTask().execute("SplashActivity - onResume", e2.getLocalizedMessage());
        }
    }
}
