/*
 * Handles the update prompt's button. It dismisses the dialog held in the shared reference, then
 * opens this app's own store details page, built from the activity's package name, in the Play
 * Store app. If that app is missing, the same page is opened without a package so any handler can
 * take it. Other failures are reported with a fixed context label.
 */
package app.data;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

import com.ixritro.stories.MainActivity;

public final class UpdateClickListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Ref.ObjectRef dialog;

    public UpdateClickListener(final MainActivity activity, final Ref.ObjectRef dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The dialog is dismissed before the launch, so it closes even when opening the store
        // fails.
        try {
            ((AlertDialog) this.dialog.element).dismiss();
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName()));
            intent.setPackage("com.android.vending");
            this.activity.startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            // Same address as the first attempt; only the choice of handler differs.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        }
        catch (Exception ex2) {
            new ErrorReportTask().execute(new String[] { "MainActivity - Update-Click", ex2.getLocalizedMessage() });
        }
    }
}
