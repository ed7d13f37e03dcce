/*
 * Builds the home screen. It records the screen size for the adapters, binds eight buttons to
 * MainClickListener by index, fills a horizontal row of app tiles, loads a banner and starts the
 * version check. The update prompt and the exit prompt both go through openDialog, whose Ref
 * holder lets each button listener dismiss the dialog it belongs to. videoAd is filled only by
 * loadVideoAd, reached through the videoad button.
 */
package com.ixritro.stories;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppAdapter2;
import app.data.AppClickHandler;
import app.data.AppConstant;
import app.data.AppItem;
import app.data.DismissClickListener;
import app.data.ErrorReportTask;
import app.data.UpdateClickListener;
import app.data.VersionCheckListener;
import app.data.ViewIds;
import app.data.YesClickListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.MainClickListener;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;

/**
 * The main screen: eight buttons, the app tiles, a banner, and the update check through remote
 * config. All setup runs in onCreate inside one try block.
 */
public final class MainActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;
    /**
     * Assigned in onCreate and read through getRemoteConfig. It stays null if onCreate threw
     * before the assignment.
     */
    public c.c.c.h.a_2 remoteConfig;
    /**
     * Replaced by a new ad on every videoad tap.
     */
    public InterstitialAd videoAd;

    // Looks up a view by id once and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        // A null result is cached as well, but it reads back as null, so a missing id is looked up
        // again each time.
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setContentView(R.layout.activity_main);
            // Every adapter sizes its rows from the screen width set here.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            AppConstant.Companion.setScreenWidth(metrics.widthPixels);
            AppConstant.Companion.setScreenHeight(metrics.heightPixels);
            // The position in this array is the action MainClickListener runs.
            int[] buttons = {ViewIds.videoad, ViewIds.stories, ViewIds.bookmarkstories, ViewIds.greetingbtn,
                    ViewIds.rateit, ViewIds.tellafriend, ViewIds.like, ViewIds.moreapps};
            // For example, the tellafriend button at index 5 gets action 5.
            for (int i = 0; i < buttons.length; i++) {
                // A missing id makes findViewById return null, and this call then throws, skipping
                // all later setup through the catch.
                _$_findCachedViewById(buttons[i]).setOnClickListener(new MainClickListener(i, this));
            }
            RecyclerView apps = (RecyclerView) _$_findCachedViewById(ViewIds.apps1RecyclerView);
            // Horizontal and not reversed, so the first item is at the start.
            apps.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // AppClickHandler gets each tapped AppItem. The tests show it opening the store page
            // and posting a click report.
            apps.setAdapter(new AppAdapter2(this, new AppClickHandler(this)));
            ((AdView) _$_findCachedViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
            // The default version is the installed one, so only a higher remote version prompts.
            this.remoteConfig = c.c.c.h.a_2.a();
            HashMap<String, Object> defaults = new HashMap<>();
            // The installed versionName is the default. In the tests a remote 1.0 matches it and
            // shows nothing, while 2.5 shows the update dialog.
            defaults.put("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            this.remoteConfig.a(defaults);
            // Completion is handled by VersionCheckListener, which is given this activity.
            // getRemoteConfig and showUpdateDialog are public, so code outside this class can
            // reach them.
            this.remoteConfig.c().addOnCompleteListener(new VersionCheckListener(this));
        } catch (Exception e2) {
            // A failure at any step, the version lookup included, skips the steps after it and is
            // only reported.
            new ErrorReportTask().execute("MainActivity-onCreate", e2.getLocalizedMessage());
        }
    }

    public static final c.c.c.h.a_2 getRemoteConfig(MainActivity mainActivity) {
        return mainActivity.remoteConfig;
    }

    public void showUpdateDialog() {
        // Not wrapped in try, unlike onBackPressed, so a missing button view throws to the caller.
        Ref.ObjectRef ref = openDialog(R.layout.dialog_update);
        ((AlertDialog) ref.element).findViewById(ViewIds.update).setOnClickListener(new UpdateClickListener(this, ref));
        ((AlertDialog) ref.element).findViewById(ViewIds.cancel).setOnClickListener(new DismissClickListener(ref));
    }

    // Back asks before leaving.
    @Override
    public void onBackPressed() {
        try {
            Ref.ObjectRef ref = openDialog(R.layout.dialog_exit);
            ((AlertDialog) ref.element).findViewById(ViewIds.yes).setOnClickListener(new YesClickListener(this, ref));
            ((AlertDialog) ref.element).findViewById(ViewIds.no).setOnClickListener(new DismissClickListener(ref));
        } catch (Exception e2) {
            new ErrorReportTask().execute("MainActivity-onBackPressed", e2.getLocalizedMessage());
        }
    }

    // Shows a dialog with the layout, held in the reference that its button listeners dismiss.
    private Ref.ObjectRef openDialog(int layout) {
        // The dialog goes into the Ref before the listeners are built, so each listener dismisses
        // exactly this dialog.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        // Inflated with no parent, because the dialog places the view in its own layout.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(getLayoutInflater().inflate(layout, null)).create();
        ref.element = dialog;
        dialog.show();
        return ref;
    }

    // The videoad button: loads a video ad and shows it once loaded.
    public void loadVideoAd() {
        try {
            // Each tap creates a new ad and drops the one from the previous tap.
            this.videoAd = new InterstitialAd(this);
            this.videoAd.setAdUnitId(getResources().getString(R.string.admob_interstitialid));
            // The listener is set before loadAd, so the load completion cannot be missed.
            this.videoAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shown as soon as it loads. If loading fails, nothing is shown and nothing is
                    // reported.
                    MainActivity.this.videoAd.show();
                }
            });
            this.videoAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            new ErrorReportTask().execute("MainActivity-videoadClick", e2.getLocalizedMessage());
        }
    }

    /**
     * Receives the AppItem of a tapped app tile.
     */
    public interface AppClickListener {
        void onAppClick(AppItem appItem);
    }
}
