/*
 * Forwards a tap on an app tile to the adapter's navigator, which it casts to AppClickHandler
 * before calling onAppClick with the AppItem captured at bind time.
 */
package app.data;

import android.view.View;

import com.ixritro.stories.MainActivity;

public final class AppClickListener implements View.OnClickListener {
    public final AppAdapter.AppViewHolder _holder;
    public final AppItem app;

    public AppClickListener(AppAdapter.AppViewHolder holder, AppItem app) {
        this._holder = holder;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        MainActivity.AppClickListener listener = this._holder.getAdapter().navigator;
        AppItem clickedApp = app;
        ((AppClickHandler) listener).onAppClick(clickedApp);
    }
}
