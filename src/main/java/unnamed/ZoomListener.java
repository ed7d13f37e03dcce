/*
 * Changes the story text size in steps of 2 sp. zoom reads the current size through
 * StoryActivity's static accessors, stores the new value, then applies it to the desc view. Each
 * action catches its own exception and reports it under its own tag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.data.ErrorReportTask;
import app.data.ViewIds;

import com.ixritro.stories.StoryActivity;

/**
 * Handles the story screen's zoom buttons. The owner must be a StoryActivity, because every handler
 * casts it to one.
 */
public final class ZoomListener implements View.OnClickListener {
    // Selects which button handler runs: 0 larger text, 1 smaller.
    public final int action;
    /**
     * Held as Object and cast on each click. A wrong owner therefore fails only when a button is
     * tapped, inside the try, and is reported rather than thrown.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Only actions 0 and 1 are valid. Any other value reaches default and throws.
        switch (this.action) {
            case 0:
                try {
                    zoom(2.0f);
                    return;
                } catch (Exception e) {
                    new ErrorReportTask().execute(new String[]{"StoryActivity-zoominClick", e.getLocalizedMessage()});
                    return;
                }
            case 1:
                try {
                    zoom(-2.0f);
                    return;
                } catch (Exception e2) {
                    new ErrorReportTask().execute(new String[]{"StoryActivity-zoomoutClick", e2.getLocalizedMessage()});
                    return;
                }
            default:
                throw new NullPointerException();
        }
    }

    // Changes the story text size by step sp and applies it to the desc view.
    private void zoom(float step) {
        StoryActivity activity = (StoryActivity) this.owner;
        // For example, 16 becomes 18 on zoom in and 14 on zoom out. The stored value changes
        // before the view is updated, and no bound is applied here.
        StoryActivity.setTextSize(activity, StoryActivity.getTextSize(activity) + step);
        ((TextView) activity._$_findCachedViewById(ViewIds.desc)).setTextSize(StoryActivity.getTextSize(activity));
    }

    public ZoomListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }
}
