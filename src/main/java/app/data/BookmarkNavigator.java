/*
 * Opens StoryActivity when a bookmark is chosen, and reports any failure to start it to
 * ErrorReportTask.
 */
package app.data;

import android.content.Intent;

import com.ixritro.stories.BookmarkActivity;
import com.ixritro.stories.StoryActivity;

public final class BookmarkNavigator implements BookmarkActivity.ItemListener {
    public final BookmarkActivity activity;

    public void openStoryScreen() {
        try {
            // The intent carries no extras, so StoryActivity learns nothing about the chosen story
            // from it.
            Intent intent = new Intent(this.activity, StoryActivity.class);
            this.activity.startActivity(intent);

        } catch (Exception ex) {
            new ErrorReportTask().execute(new String[]{"BookmarkActivity - Click", ex.getLocalizedMessage()});
        }
    }

    public BookmarkNavigator(BookmarkActivity activity) {
        this.activity = activity;
    }
}
