/*
 * Loads bookmarks through StoryDatabaseManager, sets the screen title, binds a BookmarkAdapter to
 * a vertical story list and requests a banner ad. The database is opened, loaded and closed before
 * any view is touched. The adapter receives the activity's listener. All setup sits in one try
 * block, so the first failure skips every later step and is reported through ErrorReportTask.
 */
package com.ixritro.stories;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.BookmarkAdapter;
import app.data.BookmarkNavigator;
import app.data.ErrorReportTask;
import app.data.StoryDatabaseManager;
import app.data.ViewIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class BookmarkActivity extends AppCompatActivity {
    /**
     * Built at construction, before onCreate runs, and handed to BookmarkAdapter; it is typed as
     * the nested ItemListener interface.
     */
    public final ItemListener listener = new BookmarkNavigator(this);
    public HashMap _$_findViewCache;

    // Looks up a view by id once and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        // A null result is stored as well, but a stored null reads the same as a miss, so the next
        // call for that id runs findViewById again.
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
            setContentView(R.layout.activity_bookmark);
            storyDatabaseManager = new StoryDatabaseManager(this);
            storyDatabaseManager.openDatabase();
            storyDatabaseManager.loadBookmarks();
            storyDatabaseManager.closeDatabase();
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.titletxt);
            textView.setText(R.string.bookmarkedstories);
            ((RecyclerView) _$_findCachedViewById(ViewIds.storyRecyclerView)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            View findCachedViewById = _$_findCachedViewById(ViewIds.storyRecyclerView);
            String str2 = "storyRecyclerView";
            // Throws if the layout has no story list, which sends control to the catch before any
            // adapter or ad is set.
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, str2);
            ((RecyclerView) findCachedViewById).setAdapter(new BookmarkAdapter(this, this.listener));
            ((AdView) _$_findCachedViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            new ErrorReportTask().execute("BookmarkActivity-onCreate", e2.getLocalizedMessage());
        }
    }

    public interface ItemListener {
    }
}
