/*
 * Lists AppConstant's shared category list as full-width rows inflated from category_item. Each
 * bind reads the Story at the position, sizes the row and its arrow from the screen width, sets
 * the name and attaches a CategoryClickListener. That listener uses the holder's adapter field to
 * reach the listener stored here. The Context argument is not kept, and getItemCount reports the
 * same list's size.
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

import com.ixritro.stories.CategoryActivity;
import com.ixritro.stories.R;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * CategoryClickListener casts this to CategoryNavigator, so any other ItemListener
     * implementation fails on click.
     */
    public final CategoryActivity.ItemListener listener;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        // Lets click listeners reach the adapter that owns this holder.
        final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }

        public CategoryAdapter(Context context, CategoryActivity.ItemListener navigateToNextScreen) {
            super();
            this.listener = navigateToNextScreen;

        }

        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder,int position){
                final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                // The entry is fetched before the try: an out-of-range position or a non-Story
                // entry is not caught here.
                final Story story = (Story) AppConstant.Companion.getCategoryList().get(position);
                try {
                    android.view.View itemView = categoryViewHolder.itemView;
                    RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(ViewIds.listitem);
                    ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                    layoutParams.width = AppConstant.Companion.getScreenWidth();

                    View itemView5 =  categoryViewHolder.itemView;
                    RelativeLayout  relativeLayout5 = (RelativeLayout) itemView5.findViewById(ViewIds.listitem);
                    ViewGroup.LayoutParams layoutParams5 = relativeLayout5.getLayoutParams();
                    // Row height is the screen width / 5 with integer division; a 720-pixel screen
                    // gives 144.
                    layoutParams5.height = AppConstant.Companion.getScreenWidth()/5;

                    android.view.View itemView3 =  categoryViewHolder.itemView;
                    ImageView imageview = (ImageView) itemView3.findViewById(ViewIds.arrowicon);
                    ViewGroup.LayoutParams layoutParams3 = imageview.getLayoutParams();
                    // Arrow width is the screen width / 15 and its height the screen width / 18,
                    // so 720 gives 48 by 40.
                    layoutParams3.width = AppConstant.Companion.getScreenWidth()/15;

                    View itemView4 =  categoryViewHolder.itemView;
                    ImageView imageview1 = (ImageView) itemView4.findViewById(ViewIds.arrowicon);
                    ViewGroup.LayoutParams layoutParams4 = imageview1.getLayoutParams();
                    layoutParams4.height = AppConstant.Companion.getScreenWidth()/18;

                    itemView = categoryViewHolder.itemView;
                    TextView textView = (TextView) itemView.findViewById(ViewIds.name);
                    textView.setText(story.name);
                        // The story, whose number becomes the selected category id on click, is
                        // captured on each bind, so recycled rows open the category they now show.
                        categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(categoryViewHolder, story));

                } catch (Exception ex) {
                    // Any failure above skips the remaining steps and is passed to ErrorReportTask
                    // with a fixed tag and the exception message.
                    new ErrorReportTask().execute(new String[]{"CategpryAdapter - MyViewHolder", ex.getLocalizedMessage()});
                }
            }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
            return new CategoryViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return AppConstant.Companion.getCategoryList().size();
        }
    }
