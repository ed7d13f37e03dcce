package app.data;

import android.view.View;

import com.ixritro.stories.GreetingCategoryActivity;

public final class CategoryClickListener2 implements View.OnClickListener {
    public final GreetingAdapter.GreetingViewHolder navigator;
    public final Greeting greeting;

    public CategoryClickListener2(GreetingAdapter.GreetingViewHolder navigator, Greeting greeting) {
        this.navigator = navigator;
        this.greeting = greeting;
    }

    /**
     * The adapter's listener is read at click time and must be a CategorySelectionHandler. The
     * cast is not guarded, so a mismatch escapes onClick.
     */
    @Override
    public final void onClick(View view) {
        GreetingCategoryActivity.ItemListener listener = this.navigator.adapter.navigator;
        String name = this.greeting.name;
        ((CategorySelectionHandler) listener).selectCategory(name);
    }
}
