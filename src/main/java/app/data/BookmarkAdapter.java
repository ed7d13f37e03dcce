/*
 * Lists AppConstant's shared bookmark list as full-width rows inflated from story_item. Each bind
 * reads the Story at the position, sizes the row and its arrow icon from the screen width, shows
 * the story name and attaches a BookmarkClickListener holding the holder and story. That listener
 * can reach the listener stored here through the holder's adapter field. The Context constructor
 * argument is not kept.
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

import com.ixritro.stories.BookmarkActivity;
import com.ixritro.stories.R;

public final class BookmarkAdapter extends RecyclerView.Adapter {
    
        public final BookmarkActivity.ItemListener listener;

    public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        // Lets click listeners reach the adapter that owns this holder.
        final BookmarkAdapter adapter = BookmarkAdapter.this;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
        }
        }

        public BookmarkAdapter(Context context, BookmarkActivity.ItemListener navigateToNextScreen) {
            super();
            this.listener = navigateToNextScreen;

        }

        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder,int position){
                final BookmarkAdapter.BookmarkViewHolder bookmarkViewHolder = (BookmarkAdapter.BookmarkViewHolder) holder;
                // The list lookup sits outside the try, so a stale position or a non-Story entry
                // propagates rather than being reported.
                final Story story = (Story) AppConstant.Companion.getBookmarkList().get(position);
                try {

                    View itemView = bookmarkViewHolder.itemView;
                    RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(ViewIds.listitem);
                    ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                    layoutParams.width = AppConstant.Companion.getScreenWidth();

                    View itemView2 =  bookmarkViewHolder.itemView;
                    RelativeLayout  relativeLayout2 = (RelativeLayout) itemView2.findViewById(ViewIds.listitem);
                    ViewGroup.LayoutParams layoutParams2 = relativeLayout2.getLayoutParams();
                    // Rows are a fifth of the screen width tall: on a 1080-pixel screen, 216
                    // pixels.
                    layoutParams2.height = AppConstant.Companion.getScreenWidth()/5;

                    View itemView3 =  bookmarkViewHolder.itemView;
                    ImageView imageview = (ImageView) itemView3.findViewById(ViewIds.arrowicon);
                    ViewGroup.LayoutParams layoutParams3 = imageview.getLayoutParams();
                    // The arrow is the screen width / 15 wide and / 18 tall, using integer
                    // division: 1080 gives 72 by 60.
                    layoutParams3.width = AppConstant.Companion.getScreenWidth()/15;

                    View itemView4 =  bookmarkViewHolder.itemView;
                    ImageView imageview1 = (ImageView) itemView4.findViewById(ViewIds.arrowicon);
                    ViewGroup.LayoutParams layoutParams4 = imageview1.getLayoutParams();
                    layoutParams4.height = AppConstant.Companion.getScreenWidth()/18;

                    itemView = bookmarkViewHolder.itemView;
                    TextView textView = (TextView) itemView.findViewById(ViewIds.name);
                    textView.setText(story.name);
                        // A new listener is created on every bind, replacing the one from any
                        // earlier story this recycled holder showed.
                        bookmarkViewHolder.itemView.setOnClickListener(new BookmarkClickListener(bookmarkViewHolder, story));

                } catch (Exception ex) {
                    // A failure such as a missing view id or a cast error on a found view skips
                    // the remaining steps and is reported with a fixed tag and the exception's
                    // message.
                    new ErrorReportTask().execute(new String[]{"CategpryAdapter - MyViewHolder", ex.getLocalizedMessage()});
                }
            }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_item, parent, false);
            return new BookmarkViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return AppConstant.Companion.getBookmarkList().size();
        }
    }
