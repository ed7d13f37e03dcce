/*
 * Shows one story: its title and text come from StoryDatabaseManager using the story id
 * AppConstant holds as selected. The bottom button strip and its four icons are sized from
 * AppConstant's screen width, the bookmark icon reflects the story's status, and ZoomListener and
 * StoryClickListener are attached to the zoom, bookmark and share areas. The current text size
 * lives in a field that the static getTextSize and setTextSize accessors read and write from
 * outside. All of onCreate runs in one try block, so any failure skips the remaining setup and is
 * reported.
 */
package com.ixritro.stories;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.AppConstant;
import app.data.ErrorReportTask;
import app.data.Story;
import app.data.StoryDatabaseManager;
import app.data.ViewIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.StoryClickListener;
import unnamed.ZoomListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class StoryActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;
    /**
     * Starting size of the description text; TextView.setTextSize(float) reads it in scaled
     * pixels, so 18 means 18sp.
     */
    public float textSize = 18.0f;

    // Looks up a view by id once and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        // A null lookup is stored too, but since it reads back as a miss, findViewById runs again
        // for that id next time.
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        StoryDatabaseManager storyDatabaseManager;
        super.onCreate(bundle);
        try {
            setContentView(R.layout.activity_story);
            storyDatabaseManager = new StoryDatabaseManager(this);
            storyDatabaseManager.openDatabase();
            // The story is chosen by whatever getSelectedStory returns. If getStory returns null,
            // reading name throws and setup stops at the catch.
            Story story = storyDatabaseManager.getStory(AppConstant.Companion.getSelectedStory());
            // Closed right after the single read; every later line uses only the returned Story
            // object.
            storyDatabaseManager.closeDatabase();
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.titletxt);
            textView.setText(story.name);
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.desc);
            textView2.setText(story.description);
            View findCachedViewById = _$_findCachedViewById(ViewIds.desc);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, "desc");
            ((TextView) findCachedViewById).setTextSize(this.textSize);
            findCachedViewById = _$_findCachedViewById(ViewIds.buttonslayout);
            String str2 = "buttonslayout";
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, str2);
            ViewGroup.LayoutParams layoutParams = findCachedViewById.getLayoutParams();
            // Integer division of the screen width: at 1080 pixels the strip is 180 high.
            layoutParams.height = AppConstant.Companion.getScreenWidth() / 6;
            // Icon width is a fifteenth of the screen width, 72 for a 1080-pixel screen, with any
            // remainder dropped.
            int screenWidth = AppConstant.Companion.getScreenWidth() / 15;
            findCachedViewById = _$_findCachedViewById(ViewIds.bookmark);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, "bookmark");
            // These layout-param changes happen in onCreate before the first layout pass, so the
            // views are measured with them; each of the four icons gets the same width.
            findCachedViewById.getLayoutParams().width = screenWidth;
            findCachedViewById = _$_findCachedViewById(ViewIds.bookmark);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, "bookmark");
            findCachedViewById.getLayoutParams().width = screenWidth;
            findCachedViewById = _$_findCachedViewById(ViewIds.zoomin);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, "zoomin");
            findCachedViewById.getLayoutParams().width = screenWidth;
            findCachedViewById = _$_findCachedViewById(ViewIds.zoomin);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, "zoomin");
            findCachedViewById.getLayoutParams().width = screenWidth;
            findCachedViewById = _$_findCachedViewById(ViewIds.zoomout);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, "zoomout");
            findCachedViewById.getLayoutParams().width = screenWidth;
            findCachedViewById = _$_findCachedViewById(ViewIds.zoomout);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, "zoomout");
            findCachedViewById.getLayoutParams().width = screenWidth;
            findCachedViewById = _$_findCachedViewById(ViewIds.sharebtn);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, "sharebtn");
            findCachedViewById.getLayoutParams().width = screenWidth;
            findCachedViewById = _$_findCachedViewById(ViewIds.sharebtn);
            str2 = "sharebtn";
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, str2);
            findCachedViewById.getLayoutParams().width = screenWidth;
            // Only status 2 shows the bookmarked icon. Every other value shows the unbookmarked
            // one.
            if (story.status == 2) {
                ((ImageView) _$_findCachedViewById(ViewIds.bookmark)).setImageResource(R.drawable.bookmark_done);
            } else {
                ((ImageView) _$_findCachedViewById(ViewIds.bookmark)).setImageResource(R.drawable.bookmark_notdone);
            }
            ((LinearLayout) _$_findCachedViewById(ViewIds.zoominlayout)).setOnClickListener(new ZoomListener(0, this));
            ((LinearLayout) _$_findCachedViewById(ViewIds.zoomoutlayout)).setOnClickListener(new ZoomListener(1, this));
            ((LinearLayout) _$_findCachedViewById(ViewIds.bookmarklayout)).setOnClickListener(new StoryClickListener(0, this, story));
            ((LinearLayout) _$_findCachedViewById(ViewIds.sharelayout)).setOnClickListener(new StoryClickListener(1, this, story));
            ((AdView) _$_findCachedViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            new ErrorReportTask().execute("StoryActivity-onCreate", e2.getLocalizedMessage());
        }
    }

    /**
     * Static so code outside the class can read the field by passing the activity.
     */
    public static final float getTextSize(StoryActivity storyActivity) {
        return storyActivity.textSize;
    }

    /**
     * Only stores the value; the description keeps its old size until something calls setTextSize
     * on the TextView itself.
     */
    public static final void setTextSize(StoryActivity storyActivity, float textSize) {
        storyActivity.textSize = textSize;
    }
}
