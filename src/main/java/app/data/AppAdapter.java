/*
 * Shows the app list held in AppConstant as sized tiles in a RecyclerView. onCreateViewHolder
 * inflates app_item. onBindViewHolder reads the item at the position, sizes the tile and icon from
 * the stored screen width, loads the icon with Glide, sets the name and attaches an
 * AppClickListener. That listener reaches back through the holder to this adapter's navigator, so
 * holders and clicks share the adapter's state. Exceptions from the sizing and loading steps go to
 * ErrorReportTask instead of propagating.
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

import kotlin.jvm.internal.Intrinsics;

/**
 * Tiles mirror AppConstant's app list. Item count and binding read the same list, so positions stay
 * valid only while it is unchanged.
 */
public final class AppAdapter extends RecyclerView.Adapter {
    /**
     * Not null-checked in the constructor; it is read only at bind time for Glide, where a null
     * value throws inside the try and is reported rather than crashing.
     */
    public final Context context;
    /**
     * Required, since a null listener makes the constructor throw; AppClickListener reads it at
     * click time through the holder.
     */
    public final MainActivity.AppClickListener navigator;

    /**
     * Inner class so each holder can reach its adapter's context and navigator through getAdapter.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {

        public AppViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }
        }

        AppAdapter getAdapter() {
            return AppAdapter.this;
        }
    }

    public AppAdapter(Context context, MainActivity.AppClickListener navigateToNextScreen) {
        this.context = context;
        if (navigateToNextScreen == null) {
            Intrinsics.checkNotNullParameter(navigateToNextScreen, "navigateToNextScreen");
            throw null;
        }
        this.navigator = navigateToNextScreen;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast and the list lookup below sit outside the try, so a wrong holder type or a
        // position past the list's end throws to RecyclerView instead of being reported.
        AppViewHolder _holder = (AppViewHolder) holder;
        if (_holder == null) {
            Intrinsics.checkNotNullParameter(_holder, "holder");
            throw null;
        }
        AppItem app = (AppItem) AppConstant.Companion.getAppList().get(position);
        if (app == null) {
            Intrinsics.checkNotNullParameter(app, "app");
            throw null;
        }

        try {
            // Tile width is the screen width divided by 4.5, truncated. For 1080 px it is 240,
            // which gives a 240x360 tile and a 240x240 icon; for 1000 px it is 222, with a
            // 333-high tile.
            int appwidth = (int) (AppConstant.Companion.getScreenWidth() / 4.5);

            View itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            RelativeLayout layout = itemView.findViewById(ViewIds.appitem);
            Intrinsics.checkNotNullExpressionValue(layout, "itemView.appitem");
            // Layout params are changed in place on every bind, so recycled views are resized to
            // the current stored width each time.
            layout.getLayoutParams().width = appwidth;

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            layout = itemView.findViewById(ViewIds.appitem);
            Intrinsics.checkNotNullExpressionValue(layout, "itemView.appitem");
            layout.getLayoutParams().height = (int) ((double) appwidth * 1.5);

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ImageView imageIcon = itemView.findViewById(ViewIds.appicon);
            Intrinsics.checkNotNullExpressionValue(imageIcon, "itemView.appicon");
            imageIcon.getLayoutParams().width = appwidth;

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            imageIcon = itemView.findViewById(ViewIds.appicon);
            Intrinsics.checkNotNullExpressionValue(imageIcon, "itemView.appicon");
            imageIcon.getLayoutParams().height = appwidth;

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            imageIcon = itemView.findViewById(ViewIds.appicon);
            Intrinsics.checkNotNullExpressionValue(imageIcon, "itemView.appicon");
            imageIcon.setAnimation(AppConstant.Companion.getAnim1());

            Context holderContext = _holder.getAdapter().context;
            if (holderContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Glide is tied to the application context, so the request follows the app's lifecycle
            // rather than the activity's; AppItem's icon string is the load source.
            RequestBuilder<Drawable> request = Glide
                    .with(holderContext.getApplicationContext())
                    .load(app.getIcon());
            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            request.into((ImageView) itemView.findViewById(ViewIds.appicon));

            itemView = _holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView textName = itemView.findViewById(ViewIds.appname);
            Intrinsics.checkNotNullExpressionValue(textName, "itemView.appname");
            textName.setText(app.name);

            // A new listener is built on each bind, so a recycled view always points at the item
            // it now shows.
            _holder.itemView.setOnClickListener(new AppClickListener(_holder, app));

        } catch (Exception e) {
            (new ErrorReportTask()).execute(new String[]{"Apps1Adapter - MyViewHolder", e.getLocalizedMessage()});
        }

    }

    @Override
    public int getItemCount() {
        // Reads the same list as onBindViewHolder; if the list changes without the adapter being
        // told, binding can ask for a position that no longer exists.
        return AppConstant.Companion.getAppList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so matching layout params are created.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new AppViewHolder(v);
    }
}
