/*
 * Shows the greetings of the selected category as swipeable images and shares the one on screen.
 * onCreate copies the matching entries from AppConstant's greeting list into greetings. The
 * pager's adapter reads that list by position, and shownUrl reads it at the pager's current item.
 * The WhatsApp, Instagram and Gmail shares store the target app in AppConstant and pass the URL to
 * ImageDownloadTask with a ShareActions; the file it writes is exposed by getTempImageUriOf.
 * Facebook gets the URL directly.
 */
package com.ixritro.stories;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.data.ActivityFinisher;
import app.data.AppConstant;
import app.data.ErrorReportTask;
import app.data.Greeting;
import app.data.ImageDownloadTask;
import app.data.ShareActions;
import app.data.ViewIds;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pages through the greetings of the category chosen on GreetingCategoryActivity and shares the
 * shown one. All setup runs in onCreate inside one try block.
 */
public final class GreetingActivity extends AppCompatActivity {
    /**
     * Created on the first lookup rather than at construction.
     */
    public HashMap _$_findViewCache;
    /**
     * Only onCreate adds to it, so pager positions and shownUrl always index the same list.
     */
    public final List<Greeting> greetings = new ArrayList<>();
    /**
     * Stays null if onCreate threw before creating it, which onBackPressed checks for.
     */
    public InterstitialAd interstitialAd;

    // Looks up a view by id once and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        // A null result is stored too, but get returns null again next time, so a missing id is
        // looked up on every call.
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
            setContentView(R.layout.activity_greeting);
            // A greeting's name is its category.
            for (Greeting greeting : AppConstant.Companion.getGreetings()) {
                // Feed order is kept: with Birthday, Festival, Birthday and Birthday selected,
                // pages 0 and 1 are the first and third greetings.
                if (greeting.name.equals(AppConstant.Companion.getSelectedGreetingCategory())) {
                    this.greetings.add(greeting);
                }
            }
            ((ViewPager) _$_findCachedViewById(ViewIds.pager)).setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return greetings.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the ImageView itself as the page key, so an identity
                    // check is enough.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // A new view is made for every page the pager asks for; views are not reused.
                    ImageView image = new ImageView(GreetingActivity.this);
                    container.addView(image);
                    // Glide is given the application context, so the load is not bound to this
                    // activity's lifecycle; the image arrives after the view is already in the
                    // container.
                    Glide.with(getApplicationContext()).load(greetings.get(position).url).into(image);
                    return image;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // object is the ImageView that instantiateItem returned for this position.
                    container.removeView((View) object);
                }
            });
            // The string names the target app, read back through AppConstant once the download
            // finishes.
            _$_findCachedViewById(ViewIds.whatsappshare).setOnClickListener(v -> share("Whatsapp"));
            _$_findCachedViewById(ViewIds.instagramshare).setOnClickListener(v -> share("Instagram"));
            _$_findCachedViewById(ViewIds.gmailshare).setOnClickListener(v -> share("Gmail"));
            // Facebook gets the image URL as text, with no download and no temp file.
            _$_findCachedViewById(ViewIds.facebookshare).setOnClickListener(v -> new ShareActions(this).shareToFacebook(shownUrl()));
            ((AdView) _$_findCachedViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitialid));
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
            this.interstitialAd.setAdListener(new ActivityFinisher(this));
        } catch (Exception e2) {
            // Any setup failure is only reported under this tag; the screen stays open with
            // whatever was set up before it.
            new ErrorReportTask().execute("GreetingActivity-onCreate", e2.getLocalizedMessage());
        }
    }

    // Downloads the shown greeting, then shares it with the app.
    public void share(String app) {
        // The app travels through AppConstant rather than through the task, so it must be set
        // before execute.
        AppConstant.Companion.setSelectedApp(app);
        // shownUrl is read at tap time, so swiping during the download does not change which image
        // is shared.
        new ImageDownloadTask(this, new ShareActions(this)).execute(shownUrl());
    }

    public String shownUrl() {
        // With an empty greetings list, get throws IndexOutOfBoundsException, for example when no
        // greeting matched the category.
        return this.greetings.get(((ViewPager) _$_findCachedViewById(ViewIds.pager)).getCurrentItem()).url;
    }

    // Back shows the loaded interstitial, whose close finishes the screen; without one it finishes.
    @Override
    public void onBackPressed() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            finish();
        }
    }

    // The file that ImageDownloadTask writes, as a Uri the share targets may read.
    public static Uri getTempImageUriOf(GreetingActivity activity) {
        // The authority, package name plus .fileprovider, must match a declared FileProvider or
        // getUriForFile throws. The file is always cacheDir/temp.jpg, one file reused by every
        // share.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                new File(activity.getCacheDir(), "temp.jpg"));
    }

    public interface Callback {
    }
}
