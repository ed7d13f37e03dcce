package app.data;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final d.a.a.c_2 dialog;

    public DismissClickListener(final d.a.a.c_2 dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismiss failures are ignored silently, and unlike the sibling listeners nothing is reported.
     */
    @Override
    public final void onClick(final View view) {
        try {
            ((b.a.a.l)this.dialog.a).dismiss();
        }
        catch (Exception ex) {}
    }
}
