/*
 * Loads categories through StoryDatabaseManager and shows them in a vertical RecyclerView backed
 * by CategoryAdapter, then requests a banner ad. The load runs between openDatabase and
 * closeDatabase, before the list gets its layout manager and adapter. One try block covers all
 * setup, so any failure stops the remaining steps and goes to ErrorReportTask under a tag naming
 * this method.
 */
package com.ixritro.stories;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CategoryAdapter;
import app.data.CategoryNavigator;
import app.data.ErrorReportTask;
import app.data.StoryDatabaseManager;
import app.data.ViewIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CategoryActivity extends AppCompatActivity {
    /**
     * Created with the activity, so the CategoryNavigator exists before onCreate passes it to
     * CategoryAdapter.
     */
    public final ItemListener listener = new CategoryNavigator(this);
    public HashMap _$_findViewCache;

    // Looks up a view by id once and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        // A missing view is cached as null, and a cached null is treated as a miss, so that id is
        // looked up again on the next call.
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
            setContentView(R.layout.activity_category);
            storyDatabaseManager = new StoryDatabaseManager(this);
            storyDatabaseManager.openDatabase();
            storyDatabaseManager.loadCategories();
            storyDatabaseManager.closeDatabase();
            ((RecyclerView) _$_findCachedViewById(ViewIds.categoryRecyclerView)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            View findCachedViewById = _$_findCachedViewById(ViewIds.categoryRecyclerView);
            String str = "categoryRecyclerView";
            // Throws when the category list is absent from the layout, skipping the adapter and
            // the ad through the catch.
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, str);
            ((RecyclerView) findCachedViewById).setAdapter(new CategoryAdapter(this, this.listener));
            ((AdView) _$_findCachedViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            // getLocalizedMessage can return null for an exception built without a message, so the
            // value passed here may be null.
            new ErrorReportTask().execute("CategoryActivity-onCreate", e2.getLocalizedMessage());
        }
    }

    public interface ItemListener {
    }
}
