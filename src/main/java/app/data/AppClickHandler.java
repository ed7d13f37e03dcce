/*
 * Handles a tap on a listed app. It opens the app's url in the Play Store app and logs the click
 * by the app's name. If no activity can take that intent, it opens a fixed developer page in any
 * viewer and logs the developer label instead. Any other failure is reported rather than thrown.
 */
package app.data;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixritro.stories.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppClickHandler implements MainActivity.AppClickListener
{
    public final MainActivity activity;

    public AppClickHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppClick(final AppItem appItem) {
        if (appItem == null) {
            Intrinsics.checkNotNullParameter(appItem, "app");
            throw null;
        }
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(appItem.url));
            // Pinning the package makes startActivity throw ActivityNotFoundException when the
            // store app is missing, which is what selects the fallback branch.
            intent.setPackage("com.android.vending");
            this.activity.startActivity(intent);
            new ClickTrackTask().execute(new String[] {appItem.name });
        }
        catch (ActivityNotFoundException ex) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            new ClickTrackTask().execute(new String[] { "Example Developer" });
        }
        catch (Exception ex2) {
            new ErrorReportTask().execute(new String[] { "MainActivity - appClick", ex2.getLocalizedMessage() });
        }
    }
}
