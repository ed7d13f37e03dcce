package app.data;

import android.view.View;

/**
 * Forwards a tap on an app tile to the adapter's listener, passing the tile's own AppItem.
 */
public final class AppItemClickListener implements View.OnClickListener {
    public final AppAdapter2.AppViewHolder holder;

    public final AppItem app;

    @Override
    public final void onClick(View view) {
        // The cast requires the adapter's listener to be an AppClickHandler; any other
        // AppClickListener throws ClassCastException.
        AppAdapter2.AppViewHolder appHolder = this.holder;
        ((AppClickHandler) appHolder.adapter.listener).onAppClick(this.app);
    }

    public AppItemClickListener(AppAdapter2.AppViewHolder holder, AppItem app) {
        this.holder = holder;
        this.app = app;
    }
}
