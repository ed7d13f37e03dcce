/*
 * Drives the bundled stories through real clicks. The path runs main screen, category list, a
 * category's story list, one story, and the bookmark list. Each hop clicks a view, then builds the
 * activity that the click started with TestSupport.next. The row helpers read RecyclerView
 * children directly, so a row index means a laid-out child, not an adapter position. status reads
 * a story back through StoryDatabaseManager, which proves that bookmark clicks are stored and not
 * only drawn.
 */
package com.ixritro.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Story;
import app.data.StoryDatabaseManager;
import app.data.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Categories, the story list, the story screen and bookmarks, on the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    /**
     * Clicks the view with this id, then creates and resumes the activity that the click started,
     * waiting for background work to settle.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) throws Exception {
        from.findViewById(id).performClick();
        return TestSupport.next(from, type);
    }

    /**
     * getChildAt(row) is the row-th laid-out child, which matches the adapter position only while
     * the list is not scrolled.
     */
    private static <T extends Activity> T tap(Activity from, int list, int row, Class<T> type) throws Exception {
        ((RecyclerView) from.findViewById(list)).getChildAt(row).performClick();
        return TestSupport.next(from, type);
    }

    /**
     * Reads the TextView with id ViewIds.name inside the given row.
     */
    private static String text(Activity activity, int list, int row) {
        return ((TextView) ((RecyclerView) activity.findViewById(list)).getChildAt(row).findViewById(ViewIds.name)).getText().toString();
    }

    /**
     * Counts laid-out children rather than adapter items, which agree only while every row fits on
     * screen.
     */
    private static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getChildCount();
    }

    /**
     * Row 1 of the categories is Animal Stories, and its first story is The Thirsty Crow, as
     * categoriesListTheirStories asserts. The other tests rely on that order.
     */
    private static StoryActivity openCrow() throws Exception {
        CategoryActivity categories = open(TestSupport.launch(), ViewIds.stories, CategoryActivity.class);
        StorylistActivity list = tap(categories, ViewIds.categoryRecyclerView, 1, StorylistActivity.class);
        return tap(list, ViewIds.storyRecyclerView, 0, StoryActivity.class);
    }

    /**
     * getCreatedFromResId gives the resource id that the drawable was loaded from, so the icon can
     * be compared with R.drawable constants.
     */
    private static int bookmarkIcon(StoryActivity story) {
        return shadowOf(((ImageView) story.findViewById(ViewIds.bookmark)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens its own manager on the activity's database and closes it before returning, so the
     * value comes from storage and not from the screen.
     */
    private static int status(Activity activity, int id) {
        StoryDatabaseManager db = new StoryDatabaseManager(activity).openDatabase();
        Story story = db.getStory(id);
        db.closeDatabase();
        return story.status;
    }

    @Test
    public void categoriesListTheirStories() throws Exception {
        CategoryActivity categories = open(TestSupport.launch(), ViewIds.stories, CategoryActivity.class);
        assertEquals(2, count(categories, ViewIds.categoryRecyclerView));
        assertEquals("Moral Stories", text(categories, ViewIds.categoryRecyclerView, 0));
        assertEquals("Animal Stories", text(categories, ViewIds.categoryRecyclerView, 1));

        StorylistActivity list = tap(categories, ViewIds.categoryRecyclerView, 1, StorylistActivity.class);
        assertEquals("Animal Stories", ((TextView) list.findViewById(ViewIds.titletxt)).getText().toString());
        assertEquals(2, count(list, ViewIds.storyRecyclerView));
        assertEquals("The Thirsty Crow", text(list, ViewIds.storyRecyclerView, 0));
        assertEquals("The Lion and the Mouse", text(list, ViewIds.storyRecyclerView, 1));
    }

    @Test
    public void storyScreenZoomsBookmarksAndShares() throws Exception {
        StoryActivity story = openCrow();
        assertEquals("The Thirsty Crow", ((TextView) story.findViewById(ViewIds.titletxt)).getText().toString());
        TextView desc = story.findViewById(ViewIds.desc);
        assertTrue(desc.getText().toString().startsWith("A crow found a pitcher"));

        // One step in raises the size, and two steps out must end below the starting size, so the
        // net effect is one step out.
        float size = desc.getTextSize();
        story.findViewById(ViewIds.zoominlayout).performClick();
        assertTrue(desc.getTextSize() > size);
        story.findViewById(ViewIds.zoomoutlayout).performClick();
        story.findViewById(ViewIds.zoomoutlayout).performClick();
        assertTrue(desc.getTextSize() < size);

        assertEquals(R.drawable.bookmark_notdone, bookmarkIcon(story));
        story.findViewById(ViewIds.bookmarklayout).performClick();
        assertEquals(R.drawable.bookmark_done, bookmarkIcon(story));
        // Id 4 is the Thirsty Crow's row, as this screen shows. The bookmark click turns its
        // status from 1 to 2, and the second click turns it back to 1.
        assertEquals(2, status(story, 4));
        story.findViewById(ViewIds.bookmarklayout).performClick();
        assertEquals(R.drawable.bookmark_notdone, bookmarkIcon(story));
        assertEquals(1, status(story, 4));

        story.findViewById(ViewIds.sharelayout).performClick();
        // getNextStartedActivity takes the intent off the queue. Sharing goes through a chooser
        // whose EXTRA_INTENT holds the actual send intent.
        Intent chooser = shadowOf(story).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // endsWith allows a prefix before the story text in the shared message.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(desc.getText().toString()));
    }

    @Test
    public void bookmarkedStoriesAreListedUntilUnmarked() throws Exception {
        StoryActivity story = openCrow();
        story.findViewById(ViewIds.bookmarklayout).performClick();
        // Closing the story and relaunching from the splash gives a fresh MainActivity, so the
        // bookmark must survive in the database.
        story.finish();

        MainActivity main = TestSupport.next(TestSupport.launchSplash(), MainActivity.class);
        BookmarkActivity bookmarks = open(main, ViewIds.bookmarkstories, BookmarkActivity.class);
        assertEquals(main.getString(R.string.bookmarkedstories), ((TextView) bookmarks.findViewById(ViewIds.titletxt)).getText().toString());
        assertEquals(1, count(bookmarks, ViewIds.storyRecyclerView));
        assertEquals("The Thirsty Crow", text(bookmarks, ViewIds.storyRecyclerView, 0));

        StoryActivity again = tap(bookmarks, ViewIds.storyRecyclerView, 0, StoryActivity.class);
        assertEquals("The Thirsty Crow", ((TextView) again.findViewById(ViewIds.titletxt)).getText().toString());
        assertEquals(R.drawable.bookmark_done, bookmarkIcon(again));
        // Unmarks from the reopened story screen. Opening the bookmark list again from the same
        // main screen must then show 0 rows, which proves the list is read afresh each time it
        // opens.
        again.findViewById(ViewIds.bookmarklayout).performClick();

        assertEquals(0, count(open(main, ViewIds.bookmarkstories, BookmarkActivity.class), ViewIds.storyRecyclerView));
    }

    @Test
    public void missingStoryGivesThePlaceholder() throws Exception {
        // The launch prepares the database file before it is opened directly below.
        Activity splash = TestSupport.launchSplash();
        StoryDatabaseManager db = new StoryDatabaseManager(splash).openDatabase();
        // No story has id 99. getStory then returns a placeholder, with the asked number and
        // "Story" as name and description, rather than null.
        Story story = db.getStory(99);
        db.closeDatabase();
        assertEquals(99, story.number);
        assertEquals("Story", story.name);
        assertEquals("Story", story.description);
    }
}
