/*
 * Records the tapped story's number in AppConstant, then asks the list screen's handler to open
 * StoryActivity, so that stored number is the only record of the choice.
 */
package app.data;

import android.view.View;

public final class StoryClickListener implements View.OnClickListener {
    public final StoryAdapter.StoryViewHolder _holder;
    public final Story story;

    public StoryClickListener(StoryAdapter.StoryViewHolder holder, Story story) {
        this._holder = holder;
        this.story = story;
    }

    @Override
    public final void onClick(View v) {
        AppConstant.Companion.setSelectedStory(story.number);
        ((StorylistClickHandler) this._holder.getAdapter().navigator).openStory();
    }
}
