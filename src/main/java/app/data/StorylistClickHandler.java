/*
 * Starts StoryActivity from the list screen with an explicit Intent that has no extras; any
 * exception from the launch goes to ErrorReportTask instead of crashing.
 */
package app.data;

import android.content.Intent;

import com.ixritro.stories.StoryActivity;
import com.ixritro.stories.StorylistActivity;

public final class StorylistClickHandler implements StorylistActivity.ItemListener {
    public final StorylistActivity activity;

    public StorylistClickHandler(StorylistActivity activity) {
        this.activity = activity;
    }

    public void openStory() {
        try {
            this.activity.startActivity(new Intent(activity, StoryActivity.class));
        } catch (Exception e) {
            new ErrorReportTask().execute(new String[]{"StorylistActivity - Click", e.getLocalizedMessage()});
        }

    }
}
