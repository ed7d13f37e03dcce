package b.a.a;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the support library's alert dialog (obfuscated b.a.a.l): a plain AlertDialog.
 */
public class l extends AlertDialog {
    public l(Context context) {
        super(context);
    }
}
