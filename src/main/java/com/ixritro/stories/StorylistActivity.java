/*
 * StoryDatabaseManager loads the stories for the category id held in AppConstant, and they appear
 * through a StoryAdapter in a vertical RecyclerView under a title taken from AppConstant's
 * category name, with a banner ad requested last. A StorylistClickHandler built with the activity
 * is passed to the adapter. The id and the name are read separately, so both need to refer to the
 * same category before this screen starts for the title to match the list.
 */
package com.ixritro.stories;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConstant;
import app.data.ErrorReportTask;
import app.data.StoryAdapter;
import app.data.StoryDatabaseManager;
import app.data.StorylistClickHandler;
import app.data.ViewIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Lists the stories loaded for the selected category. All setup runs in onCreate inside one try
 * block.
 */
public final class StorylistActivity extends AppCompatActivity {
    /**
     * Initialized at construction with this activity, so it exists before onCreate passes it to
     * StoryAdapter.
     */
    public final ItemListener listener = new StorylistClickHandler(this);
    public HashMap _$_findViewCache;

    // Looks up a view by id once and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        // A null lookup is cached, but a cached null reads as a miss, so that id is looked up
        // again on the next call.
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
            setContentView(R.layout.activity_storylist);
            storyDatabaseManager = new StoryDatabaseManager(this);
            storyDatabaseManager.openDatabase();
            // Stories are loaded for the category selected in AppConstant, and the database is
            // closed before the list is bound.
            storyDatabaseManager.loadStories(AppConstant.Companion.getSelectedCategoryId());
            storyDatabaseManager.closeDatabase();
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.titletxt);
            // The title shows whatever getSelectedCategoryName holds.
            textView.setText(AppConstant.Companion.getSelectedCategoryName());
            ((RecyclerView) _$_findCachedViewById(ViewIds.storyRecyclerView)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            View findCachedViewById = _$_findCachedViewById(ViewIds.storyRecyclerView);
            String str2 = "storyRecyclerView";
            // Throws when the layout lacks the story list, sending control to the catch before the
            // adapter and ad are set.
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, str2);
            ((RecyclerView) findCachedViewById).setAdapter(new StoryAdapter(this, this.listener));
            ((AdView) _$_findCachedViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            // The tag names this activity and method, so reports from the different screens can be
            // told apart.
            new ErrorReportTask().execute("StorylistActivity-onCreate", e2.getLocalizedMessage());
        }
    }

    public interface ItemListener {
    }
}
