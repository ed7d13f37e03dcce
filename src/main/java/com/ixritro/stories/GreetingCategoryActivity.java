/*
 * Fills a two-column grid RecyclerView with a GreetingAdapter and loads a banner ad; unlike the
 * list screens it reads no database. The adapter is kept in a field and given a
 * CategorySelectionHandler created with the activity. onCreate and onResume each wrap their work
 * in a try block and report failures through ErrorReportTask under separate tags, and onResume
 * locks the screen to portrait.
 */
package com.ixritro.stories;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CategorySelectionHandler;
import app.data.ErrorReportTask;
import app.data.GreetingAdapter;
import app.data.ViewIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GreetingCategoryActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;
    /**
     * Field initializer runs at construction, so the handler exists before onCreate builds the
     * adapter.
     */
    public final ItemListener listener = new CategorySelectionHandler(this);
    public GreetingAdapter greetingAdapter;

    // Looks up a view by id once and caches it.
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        // A null lookup is stored, but since it reads back as a miss, findViewById runs again for
        // that id next time.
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
            setContentView(R.layout.activity_greeting_category);
            View findCachedViewById = _$_findCachedViewById(ViewIds.bgsRecyclerView);
            String str = "bgsRecyclerView";
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, str);
            ((RecyclerView) findCachedViewById).setLayoutManager(new GridLayoutManager(this, 2));
            this.greetingAdapter = new GreetingAdapter(this, this.listener);
            findCachedViewById = _$_findCachedViewById(ViewIds.bgsRecyclerView);
            Intrinsics.checkNotNullExpressionValue(findCachedViewById, str);
            GreetingAdapter greetingAdapter2 = this.greetingAdapter;
            // The field was assigned just above, so this check passes on the normal path; the else
            // branch throws an uninitialized-property exception, which the catch reports.
            if (greetingAdapter2 != null) {
                ((RecyclerView) findCachedViewById).setAdapter(greetingAdapter2);
                ((AdView) _$_findCachedViewById(ViewIds.adView)).loadAd(new AdRequest.Builder().build());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("greetingAdapter");
                throw null;
            }
        } catch (Exception e2) {
            new ErrorReportTask().execute("GreetingCategoryActivity-onCreate", e2.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Portrait is reapplied on every resume.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e2) {
            // The tag differs from the onCreate one, so reports show which callback failed.
            new ErrorReportTask().execute("GreetingCategoryActivity-onResume", e2.getLocalizedMessage());
        }
    }

    public interface ItemListener {
    }
}
