/*
 * Starts StorylistActivity when a category row is clicked, and reports any failure to start it to
 * ErrorReportTask.
 */
package app.data;

import android.content.Intent;

import com.ixritro.stories.CategoryActivity;
import com.ixritro.stories.StorylistActivity;

public final class CategoryNavigator implements CategoryActivity.ItemListener {
    public final CategoryActivity activity;

    public void openStorylistScreen() {
        try {
            // No extras are added; CategoryClickListener stores the chosen category in AppConstant
            // just before calling this.
            Intent intent = new Intent(this.activity, StorylistActivity.class);
            this.activity.startActivity(intent);

        } catch (Exception e) {
            new ErrorReportTask().execute(new String[]{"CategoryActivity - Click", e.getLocalizedMessage()});
        }
    }

    public CategoryNavigator(CategoryActivity activity) {
        this.activity = activity;
    }
}
