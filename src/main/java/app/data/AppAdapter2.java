/*
 * Binds each entry of AppConstant's shared app list to a tile inflated from app_item. Each bind
 * sizes the tile and its square icon from the screen width, sets the icon animation, loads the
 * icon with Glide, shows the name and attaches an AppItemClickListener. That listener reaches the
 * stored listener through the holder's adapter field. getItemCount and onBindViewHolder read the
 * same list, so the list must not shrink between a size report and a bind.
 */
package app.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixritro.stories.MainActivity;
import com.ixritro.stories.R;

public final class AppAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final MainActivity.AppClickListener listener;

    
        public final class AppViewHolder extends RecyclerView.ViewHolder {
            // Lets click listeners reach the adapter that owns this holder.
            final AppAdapter2 adapter = AppAdapter2.this;

            public AppViewHolder(View itemView) {
                super(itemView);
            }
        }
        public AppAdapter2(Context context, MainActivity.AppClickListener navigateToNextScreen) {
            super();
            this.context = context;
            this.listener = navigateToNextScreen;

        }

        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder,int position){
                final AppViewHolder appHolder = (AppViewHolder) holder;
                // This lookup runs before the try, so an out-of-range position or an entry that is
                // not an AppItem throws to RecyclerView instead of being reported.
                final AppItem app = (AppItem) AppConstant.Companion.getAppList().get(position);
                try {

                    // Each tile is the screen width divided by 3.5, truncated: a 1080-pixel screen
                    // gives 1080 / 3.5 = 308.57, so 308.
                    int itemWidth=(int)((double)AppConstant.Companion.getScreenWidth()/(double)3.5);
                    View itemView = appHolder.itemView;
                    RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(ViewIds.appitem);
                    ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                    layoutParams.width = itemWidth;

                    View itemView5 =  appHolder.itemView;
                    RelativeLayout  relativeLayout5 = (RelativeLayout) itemView5.findViewById(ViewIds.appitem);
                    ViewGroup.LayoutParams layoutParams5 = relativeLayout5.getLayoutParams();
                    // Tile height is 1.4 times the width, truncated again: 308 * 1.4 = 431.2 gives
                    // 431, while the icon below stays a 308 by 308 square.
                    layoutParams5.height =(int)((double)itemWidth*1.4);

                    View itemView1 =  appHolder.itemView;
                    ImageView imageView = (ImageView) itemView1.findViewById(ViewIds.appicon);
                    ViewGroup.LayoutParams layoutParams1 = imageView.getLayoutParams();
                    layoutParams1.width = itemWidth;

                    View itemView2 =  appHolder.itemView;
                    ImageView imageView2 = (ImageView) itemView2.findViewById(ViewIds.appicon);
                    ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
                    layoutParams2.height = itemWidth;

                    View itemView9 =  appHolder.itemView;
                    ImageView  imageView9= (ImageView) itemView9.findViewById(ViewIds.appicon);

                    imageView9.setAnimation(AppConstant.Companion.getAnim1());

                    Context con = appHolder.adapter.context;
                    // A null context throws into the catch below, so the icon, name and click
                    // listener keep whatever a previous bind of this recycled holder set.
                    if (con != null) {
                        // Glide is started with the application context, so the load is not tied
                        // to an activity or fragment lifecycle.
                        RequestBuilder<Drawable> request = Glide.with(con.getApplicationContext()).load(app.getIcon());
                        itemView1 =  appHolder.itemView;
                        request.into((ImageView) itemView1.findViewById(ViewIds.appicon));

                        itemView1 = appHolder.itemView;
                        TextView textView = (TextView) itemView1.findViewById(ViewIds.appname);
                        textView.setText(app.name);
                        appHolder.itemView.setOnClickListener(new AppItemClickListener(appHolder, app));
                    } else {
                        throw new NullPointerException();
                    }
                } catch (Exception ex) {
                    // Failures above, including a missing view id or a null context, are passed to
                    // ErrorReportTask with a fixed tag; the thrown NullPointerException carries a
                    // null message.
                    new ErrorReportTask().execute(new String[]{"Apps1Adapter - MyViewHolder", ex.getLocalizedMessage()});
                }
            }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false);
            return new AppViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return AppConstant.Companion.getAppList().size();
        }
    }
