/*
 * Fills a RecyclerView with image tiles, one for each entry of the shared category list in
 * AppConstant. Binding sizes each tile from the screen width, has Glide load the entry's URL into
 * it, and sets a click listener built from the holder and the entry. Both the item count and the
 * bound entries are read from that shared list at call time, so the list and this adapter must
 * change together.
 */
package app.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixritro.stories.GreetingCategoryActivity;
import com.ixritro.stories.R;

public final class GreetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GreetingCategoryActivity.ItemListener navigator;
    public final Context context;

    public GreetingAdapter(Context context, GreetingCategoryActivity.ItemListener navigator) {
        super();
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.greeting_item, parent, false);
        return new GreetingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // RecyclerView only learns of changes to this shared list when the adapter is notified of
        // them.
        return AppConstant.Companion.getGreetingCategories().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GreetingViewHolder viewHolder = (GreetingViewHolder) holder;
        // The holder and entry casts sit outside the try, so a list element that is not a Greeting
        // throws to RecyclerView instead of being reported.
        Greeting greeting = (Greeting) AppConstant.Companion.getGreetingCategories().get(position);

        try {
            double screenWidth = (double) AppConstant.Companion.getScreenWidth();
            // The tile width is the screen width divided by 2.2, truncated: a 1080 px screen gives
            // 490 px.
            int width = (int) (screenWidth / 2.2);
            View itemView = viewHolder.itemView;
            ImageView image = (ImageView) itemView.findViewById(ViewIds.bgimg);
            image.getLayoutParams().width = width;
            itemView = viewHolder.itemView;
            image = (ImageView) itemView.findViewById(ViewIds.bgimg);
            // The height is three fifths of the width, giving a 5:3 tile: a width of 490 gives
            // 294.
            image.getLayoutParams().height = (int) ((double) (width * 3) * 1.0D / 5.0D);
            Context context = viewHolder.adapter.context;
            // Using the application context ties the image request to the application instead of
            // to the activity.
            RequestBuilder<Drawable> gdimage = Glide.with(context.getApplicationContext()).load(greeting.url);
            itemView = viewHolder.itemView;
            gdimage.into((ImageView) itemView.findViewById(ViewIds.bgimg));
            // The listener is set anew on every bind, so a recycled holder never acts on the entry
            // it showed before.
            viewHolder.itemView.setOnClickListener(new GreetingCategoryClickListener(viewHolder, greeting));
        } catch (Exception e) {
            (new ErrorReportTask()).execute("BgsAdapter - MyViewHolder", String.valueOf(e.getLocalizedMessage()));
        }

    }

    public final class GreetingViewHolder extends RecyclerView.ViewHolder {
        // The adapter that created this holder, read by the click listener
        public final GreetingAdapter adapter = GreetingAdapter.this;

        public GreetingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
