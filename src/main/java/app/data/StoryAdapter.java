/*
 * Binds AppConstant's story list to full-width rows in a RecyclerView. Each bind sizes the row and
 * its arrow icon from the stored screen width, shows the story name and attaches a
 * StoryClickListener. That listener reaches this adapter's navigator through the holder's link
 * back to the adapter. Exceptions from the sizing and text steps go to ErrorReportTask instead of
 * propagating.
 */
package app.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritro.stories.R;
import com.ixritro.stories.StorylistActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows mirror AppConstant's story list at bind time. getItemCount and onBindViewHolder read the same
 * list, so positions match only while it stays unchanged.
 */
public final class StoryAdapter extends RecyclerView.Adapter {

    /**
     * Required and never null after construction; StoryClickListener reads it at click time.
     */
    public final StorylistActivity.ItemListener navigator;

    public final class StoryViewHolder extends RecyclerView.ViewHolder {

        public StoryViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }
        }

        StoryAdapter getAdapter() {
            return StoryAdapter.this;
        }
    }

    /**
     * The context argument is not stored; only the listener is kept, and a null listener makes
     * construction throw.
     */
    public StoryAdapter(Context context, StorylistActivity.ItemListener navigateToNextScreen) {
        if (navigateToNextScreen == null) {
            Intrinsics.checkNotNullParameter(navigateToNextScreen, "navigateToNextScreen");
            throw null;
        }
        this.navigator = navigateToNextScreen;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder _holder = (StoryViewHolder) holder;
        if (_holder == null) {
            Intrinsics.checkNotNullParameter(_holder, "holder");
            throw null;
        }
        // The list lookup is outside the try, so an out-of-range position throws to RecyclerView
        // rather than being reported.
        final Story story = (Story) AppConstant.Companion.getStoryList().get(position);
        if (story == null) {
            Intrinsics.checkNotNullParameter(story, "story");
            throw null;
        }

        try {
            View itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            RelativeLayout listItem = itemView.findViewById(ViewIds.listitem);
            Intrinsics.checkNotNullExpressionValue(listItem, "itemView.listitem");
            // The row is as wide as the screen and a fifth as high, so 1080 px gives a 1080x216
            // row.
            listItem.getLayoutParams().width = AppConstant.Companion.getScreenWidth();

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            listItem = itemView.findViewById(ViewIds.listitem);
            Intrinsics.checkNotNullExpressionValue(listItem, "itemView.listitem");
            listItem.getLayoutParams().height = AppConstant.Companion.getScreenWidth() / 5;

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ImageView arrow = itemView.findViewById(ViewIds.arrowicon);
            Intrinsics.checkNotNullExpressionValue(arrow, "itemView.arrowicon");
            // The arrow is width/15 by width/18 with integer division, so 1080 px gives 72x60 and
            // 1000 px gives 66x55.
            arrow.getLayoutParams().width = AppConstant.Companion.getScreenWidth() / 15;

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            arrow = itemView.findViewById(ViewIds.arrowicon);
            Intrinsics.checkNotNullExpressionValue(arrow, "itemView.arrowicon");
            arrow.getLayoutParams().height = AppConstant.Companion.getScreenWidth() / 18;

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView textName = itemView.findViewById(ViewIds.name);
            Intrinsics.checkNotNullExpressionValue(textName, "itemView.name");
            textName.setText(story.name);

            // A fresh listener on each bind keeps a recycled row tied to the story it now shows.
            _holder.itemView.setOnClickListener(new StoryClickListener(_holder, story));

        } catch (Exception e) {
            (new ErrorReportTask()).execute(new String[]{"CategpryAdapter - MyViewHolder", e.getLocalizedMessage()});
        }

    }

    @Override
    public int getItemCount() {
        // Same list as onBindViewHolder; changes must reach the adapter or positions go stale.
        return AppConstant.Companion.getStoryList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies layout
        // params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new StoryViewHolder(v);
    }
}
