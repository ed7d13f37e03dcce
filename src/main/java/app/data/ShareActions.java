/*
 * Share actions for the greeting screen. Each one builds an intent, starts it from the activity
 * and then runs a ShareTask. Four of them attach the image given by
 * GreetingActivity.getTempImageUriOf together with the app URL from preferences; ImageDownloadTask
 * calls these only after a successful download. The fifth sends text only. A failure is not thrown
 * to the caller but reported through ErrorReportTask, for example when startActivity finds no app
 * for a package-bound intent.
 */
package app.data;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

import com.ixritro.stories.GreetingActivity;
import com.ixritro.stories.R;

public final class ShareActions implements GreetingActivity.Callback {
    public final GreetingActivity activity;

    public ShareActions(GreetingActivity activity) {
        super();
        this.activity = activity;
    }

    public void shareByGmail() {
        try {
            // A VIEW intent with mailto data asks for a mail composer; the app name is the subject
            // and the app URL is the body text.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setType("text/plain");
            // Lets the receiving app read the image URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", AppConstant.Companion.getPref().getString("appurl", ""));
            intent.setData(Uri.parse("mailto:"));
            // The attached image is the shared cache file, so it shows whichever download finished
            // last.
            intent.putExtra("android.intent.extra.STREAM", GreetingActivity.getTempImageUriOf(this.activity));
            this.activity.startActivity(intent);
            (new ShareTask()).execute(new String[0]);
        } catch (Exception error) {
            (new ErrorReportTask()).execute("GreetingActivity - gmail", String.valueOf(error.getMessage()));
        }

    }

    public void shareToWhatsapp() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            // The intent is bound to one package, so startActivity throws when that app is
            // missing, and the catch reports it.
            intent.setPackage("com.whatsapp");
            intent.putExtra("android.intent.extra.STREAM", GreetingActivity.getTempImageUriOf(this.activity));
            intent.setType("image/png");
            intent.putExtra("android.intent.extra.TEXT", AppConstant.Companion.getPref().getString("appurl", ""));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.activity.startActivity(intent);
            (new ShareTask()).execute(new String[0]);
        } catch (Exception error) {
            error.printStackTrace();
            (new ErrorReportTask()).execute("GreetingActivity - Whatsappshare", String.valueOf(error.getMessage()));
        }

    }

    public void shareToInstagram() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", GreetingActivity.getTempImageUriOf(this.activity));
            intent.setType("image/png");
            // Bound to a single package like the one above, with the same reporting when that app
            // is absent.
            intent.setPackage("com.instagram.android");
            intent.putExtra("android.intent.extra.TEXT", AppConstant.Companion.getPref().getString("appurl", ""));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.activity.startActivity(intent);
            (new ShareTask()).execute(new String[0]);
        } catch (Exception error) {
            error.printStackTrace();
            (new ErrorReportTask()).execute("GreetingActivity - Instashare", String.valueOf(error.getMessage()));
        }

    }

    public void shareMore() {
        try {
            // No package is set, so the system lets the user pick any app that accepts an image
            // send.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", GreetingActivity.getTempImageUriOf(this.activity));
            intent.putExtra("android.intent.extra.TEXT", AppConstant.Companion.getPref().getString("appurl", ""));
            intent.setType("image/png");
            this.activity.startActivity(intent);
            // Only this action passes arguments to ShareTask: the selected app name, the selected
            // category and the app URL, in that order.
            AsyncTask<String, String, Boolean> task = new ShareTask();
            String[] params = new String[3];
            params[0] = AppConstant.Companion.getSelectedApp();
            params[1] = AppConstant.Companion.getSelectedGreetingCategory();
            SharedPreferences preferences = AppConstant.Companion.getPref();
            params[2] = preferences.getString("appurl", "");
            task.execute(params);
        } catch (Exception error) {
            (new ErrorReportTask()).execute("GreetingActivity - moreshare", String.valueOf(error.getMessage()));
        }

    }

    public void shareToFacebook(String greetingUrl) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setPackage("com.facebook.katana");
            // The text is the greeting URL, a recommendation line and the app URL, each ending in
            // a newline; no image is attached.
            String text = greetingUrl + "\nLet me recommend you this application\n";
            intent.putExtra("android.intent.extra.TEXT", text + AppConstant.Companion.getPref().getString("appurl", "") + "\n");
            this.activity.startActivity(intent);
            (new ShareTask()).execute(new String[0]);
        } catch (Exception error) {
            // Reported under its own tag, so failures from each share target can be told apart.
            error.printStackTrace();
            (new ErrorReportTask()).execute("GreetingActivity - FBShare", String.valueOf(error.getMessage()));
        }

    }
}
