/*
 * Handles the bookmark and share buttons of a story screen, chosen by the action code; owner is
 * used as StoryActivity and item as the Story being shown. The bookmark branch flips the story's
 * status in memory, swaps the icon, then writes the new status to the database. The share branch
 * sends the store link plus the story text through a chooser and logs the share with ShareTask.
 * Exceptions are reported through ErrorReportTask with a button-specific tag, and codes other than
 * 0 and 1 throw.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.data.AppConstant;
import app.data.ErrorReportTask;
import app.data.ShareTask;
import app.data.Story;
import app.data.StoryDatabaseManager;
import app.data.ViewIds;

import com.ixritro.stories.R;
import com.ixritro.stories.StoryActivity;

public final class StoryClickListener implements View.OnClickListener {
    // Selects which button handler runs.
    public final int action;
    public final Object owner;
    /**
     * Cast to Story in both branches. The bookmark branch changes its status field, so anyone else
     * holding the same object sees the change.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        ImageView imageView;
        switch (this.action) {
            case 0:
                try {
                    // Status 2 marks a bookmarked story, 1 an unmarked one.
                    if (((Story) this.item).status == 2) {
                        ((Story) this.item).status = 1;
                        imageView = (ImageView) ((StoryActivity) this.owner)._$_findCachedViewById(ViewIds.bookmark);
                        imageView.setImageResource(R.drawable.bookmark_notdone);
                    } else {
                        ((Story) this.item).status = 2;
                        imageView = (ImageView) ((StoryActivity) this.owner)._$_findCachedViewById(ViewIds.bookmark);
                        imageView.setImageResource(R.drawable.bookmark_done);
                    }
                    // The write uses the status already flipped above. For example, a story at 2
                    // becomes 1, and updateStatus(1, number) stores that. Any status other than 2,
                    // including 0, becomes 2.
                    StoryDatabaseManager storyDatabaseManager = new StoryDatabaseManager((StoryActivity) this.owner);
                    // The database is opened before updateStatus and closed right after, so each
                    // click uses its own short-lived manager.
                    storyDatabaseManager.openDatabase();
                    storyDatabaseManager.updateStatus(((Story) this.item).status, ((Story) this.item).number);
                    storyDatabaseManager.closeDatabase();
                    return;
                } catch (Exception e) {
                    new ErrorReportTask().execute(new String[]{"StoryActivity-bookmark btn click", e.getLocalizedMessage()});
                    return;
                }
            case 1:
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The text is the store link, a newline, and then the story's description.
                    intent.putExtra("android.intent.extra.TEXT", ("https://play.google.com/store/apps/details?id=" + ((StoryActivity) this.owner).getPackageName() + "\n") + ((Story) this.item).description);
                    intent.setType("text/plain");
                    ((StoryActivity) this.owner).startActivity(Intent.createChooser(intent, "Send to..."));
                    // ShareTask gets the app name with its version in parentheses plus the story
                    // name. It runs only if the chooser started without throwing.
                    new ShareTask().execute(new String[]{AppConstant.Companion.getPref().getString("appname", "") + " (" + AppConstant.Companion.getPref().getString("version", "") + ")", ((Story) this.item).name});
                    return;
                } catch (Exception e2) {
                    new ErrorReportTask().execute(new String[]{"StoryActivity-shareBtnClick", e2.getLocalizedMessage()});
                    return;
                }
            default:
                // Reached for any action code other than 0 or 1.
                throw new NullPointerException();
        }
    }

    public StoryClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.owner = obj;
        this.item = obj2;
    }
}
