/*
 * Handles a tap on a category in the category list. When the shared greeting list in AppConstant
 * holds at least one entry, it stores the tapped category and opens the greeting screen. Otherwise
 * it shows a long toast with a no-data message.
 */
package app.data;

import android.content.Intent;
import android.widget.Toast;

import com.ixritro.stories.GreetingActivity;
import com.ixritro.stories.GreetingCategoryActivity;
import com.ixritro.stories.R;

public final class CategorySelectionHandler implements GreetingCategoryActivity.ItemListener {
    public final GreetingCategoryActivity activity;

    public void selectCategory(String cat) {
        try {
            // An empty greetings list means there is nothing to show, so the greeting screen is
            // not started.
            if (AppConstant.Companion.getGreetings().size() >= 1) {

                // The category must be stored before the activity starts so that GreetingActivity
                // can read it from AppConstant.
                AppConstant.Companion.setSelectedGreetingCategory(cat);
                activity.startActivity(new Intent(activity, GreetingActivity.class));
            } else {
                Toast.makeText(activity,activity.getResources().getString(R.string.nodata1),Toast.LENGTH_LONG).show();
            }
        } catch (Exception error) {
            // Failures never reach the user: they are printed and reported in the background under
            // this screen's tag.
            error.printStackTrace();
            (new ErrorReportTask()).execute("GreetingCategoryActivity - bgSelected", String.valueOf(error.getMessage()));
        }

    }

    public CategorySelectionHandler(GreetingCategoryActivity activity) {
        super();
        this.activity = activity;
    }
}
