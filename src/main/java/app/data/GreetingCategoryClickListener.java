/*
 * Hands a tap on a greeting category tile to the adapter's navigator, naming the tapped greeting's
 * category.
 */
package app.data;

import android.view.View;

import com.ixritro.stories.GreetingCategoryActivity;

public final class GreetingCategoryClickListener implements View.OnClickListener {
    public final GreetingAdapter.GreetingViewHolder holder;
    /**
     * Its name is the category key: GreetingActivity later keeps only greetings whose name equals
     * the selected category, so the two must match exactly.
     */
    public final Greeting greeting;

    public GreetingCategoryClickListener(GreetingAdapter.GreetingViewHolder holder, Greeting greeting) {
        this.holder = holder;
        this.greeting = greeting;
    }

    /**
     * The adapter's listener is read at click time and must be a CategorySelectionHandler. The
     * cast is not guarded, so a mismatch escapes onClick.
     */
    @Override
    public final void onClick(View view) {
        GreetingCategoryActivity.ItemListener listener = this.holder.adapter.navigator;
        // The name is read at click time, so a change to the greeting after binding is what gets
        // selected.
        String name = this.greeting.name;
        ((CategorySelectionHandler) listener).selectCategory(name);
    }
}
