/*
 * Handles the confirming button of a dialog. It dismisses the dialog held in the shared reference
 * and then finishes the activity. Any exception is reported with a fixed context label instead of
 * escaping.
 */
package app.data;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

import com.ixritro.stories.MainActivity;

public final class YesClickListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Ref.ObjectRef dialog;

    public YesClickListener(final MainActivity activity, final Ref.ObjectRef dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        try {
            ((AlertDialog) this.dialog.element).dismiss();
            this.activity.finish();
        }
        catch (Exception ex) {
            new ErrorReportTask().execute(new String[] { "MainActivity - yes-Click", ex.getLocalizedMessage() });
        }
    }
}
