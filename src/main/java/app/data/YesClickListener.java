package app.data;

import android.view.View;

import com.ixritro.stories.MainActivity;

public final class YesClickListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final d.a.a.c_2 dialog;

    public YesClickListener(final MainActivity activity, final d.a.a.c_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog before finishing so it is not left attached to a finishing activity.
     * Failures are reported, not thrown.
     */
    @Override
    public final void onClick(final View view) {
        try {
            ((b.a.a.l) this.dialog.a).dismiss();
            this.activity.finish();
        }
        catch (Exception ex) {
            new ErrorReportTask().execute(new String[] { "MainActivity - yes-Click", ex.getLocalizedMessage() });
        }
    }
}
