/*
 * On a row click, saves the story's number and name as AppConstant's selected category, then casts
 * the adapter's listener to CategoryNavigator and opens the story list; the cast fails for any
 * other listener type.
 */
package app.data;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;

    public final Story story;

    @Override
    public final void onClick(View view) {
        AppConstant.Companion.setSelectedCategoryId(this.story.number);
        AppConstant.Companion.setSelectedCategoryName(this.story.name);
        CategoryAdapter.CategoryViewHolder categoryHolder = this.holder;
        ((CategoryNavigator) categoryHolder.adapter.listener).openStorylistScreen();
    }

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder holder, Story story) {
        this.holder = holder;
        this.story = story;
    }
}
