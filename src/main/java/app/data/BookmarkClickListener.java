/*
 * Opens the story screen for a tapped bookmark row. The row's story number is recorded globally,
 * and the adapter's listener then does the navigation.
 */
package app.data;

import android.view.View;

/**
 * Handles a tap on a bookmark row and opens the story screen for that row's story.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Its adapter's listener field is read on each click, not at construction, so a listener set
     * later is still used.
     */
    public final BookmarkAdapter.BookmarkViewHolder holder;

    /**
     * Only its number is read, when the row is tapped.
     */
    public final Story story;

    @Override
    public final void onClick(View view) {
        // The intent that opens the story screen carries no extras, so the chosen number is placed
        // in AppConstant first.
        AppConstant.Companion.setSelectedStory(this.story.number);
        // The listener must be a BookmarkNavigator. The cast is not guarded, so any other listener
        // throws ClassCastException out of onClick.
        BookmarkAdapter.BookmarkViewHolder bookmarkHolder = this.holder;
        ((BookmarkNavigator) bookmarkHolder.adapter.listener).openStoryScreen();
    }

    public BookmarkClickListener( BookmarkAdapter.BookmarkViewHolder holder, Story story) {
        this.holder = holder;
        this.story = story;
    }
}
