/*
 * Closes the dialog held in the shared reference when the view is clicked; any failure, such as
 * the reference not yet holding a dialog, is ignored.
 */
package app.data;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

public final class DismissClickListener implements View.OnClickListener
{
    public final Ref.ObjectRef dialog;

    public DismissClickListener(final Ref.ObjectRef dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        try {
            ((AlertDialog) this.dialog.element).dismiss();
        }
        catch (Exception ex) {}
    }
}
