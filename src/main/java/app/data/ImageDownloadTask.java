/*
 * Downloads one image into the app's cache in the background and, on success, hands it to the
 * share action picked by the app name stored in AppConstant. doInBackground turns any download
 * failure into false, and onPostExecute then shares nothing. On true, nested labeled blocks
 * compare the selected name with three fixed names and run the matching ShareActions method,
 * falling back to the general share. Errors raised while choosing or sharing are printed and
 * reported through ErrorReportTask.
 */
package app.data;

import android.content.Context;
import android.os.AsyncTask;

import com.ixritro.stories.GreetingActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ImageDownloadTask extends AsyncTask<String, Void, Boolean> {
    public final Context context;
    /**
     * Must be a ShareActions at run time, because onPostExecute casts it to that class before
     * sharing.
     */
    public final GreetingActivity.Callback navigator;

    public ImageDownloadTask(Context context, GreetingActivity.Callback navigator) {
        super();
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public Boolean doInBackground(String[] strings) {
        boolean result;
        try {
            // Only the first argument is used, as the image address.
            this.downloadImage(strings[0]);
            result = true;
        } catch (Exception error) {
            // The cause of the failure is not kept; onPostExecute only sees false.
            result = false;
        }

        return result;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // A failed download shares nothing, neither a missing image nor the previous one.
        if (!result) {
            return;
        }

        // Hand the downloaded image to the share target picked for the selected app
        Exception e;
        GreetingActivity.Callback callback;
        // Each break leaves its named block, so the code just after that block runs. Breaking
        // whatsapp reaches the first share call, more reaches the general share, gmail the mail
        // share, and instagram the last image share. Breaking failed skips all of them and reaches
        // the report.
        failed: {
            instagram: {
                gmail: {
                    more: {
                        try {
                            whatsapp: {
                                // equals is called on the stored name, so a null name throws here
                                // and ends in the report instead of a share.
                                if (AppConstant.Companion.getSelectedApp().equals("Whatsapp")) {
                                    callback = this.navigator;
                                    break whatsapp;
                                }

                                if (AppConstant.Companion.getSelectedApp().equals("Instagram")) {
                                    callback = this.navigator;
                                    break instagram;
                                }

                                if (AppConstant.Companion.getSelectedApp().equals("Gmail")) {
                                    callback = this.navigator;
                                    break gmail;
                                }

                                // Any other name, including a fixed name spelled in a different
                                // case, takes the general share, because the comparisons are
                                // case-sensitive.
                                callback = this.navigator;
                                break more;
                            }
                        } catch (Exception error) {
                            e = error;
                            break failed;
                        }

                        // A navigator of another Callback class fails the cast and ends in the
                        // report, like an exception thrown by the share itself.
                        try {
                            ((ShareActions) callback).shareToWhatsapp();
                        } catch (Exception error) {
                            e = error;
                            break failed;
                        }
                        return;
                    }

                    try {
                        ((ShareActions) callback).shareMore();
                    } catch (Exception error) {
                        e = error;
                        break failed;
                    }

                    return;
                }

                try {
                    ((ShareActions) callback).shareByGmail();
                } catch (Exception error) {
                    e = error;
                    break failed;
                }

                return;
            }

            try {
                ((ShareActions) callback).shareToInstagram();
            } catch (Exception error) {
                e = error;
                break failed;
            }
            return;
        }

        try {
            // Printing and reporting are guarded as well, so onPostExecute never throws on the UI
            // thread.
            e.printStackTrace();
            new ErrorReportTask().execute("GreetingAdapter - onPostExecute", String.valueOf(e.getMessage()));
        } catch (Exception ignored) {
        }

    }

    /**
     * Every call writes to the same cache file, temp.jpg, so it replaces the previous image. Errors
     * are passed on, so that the task's result is false.
     */
    public final void downloadImage(String address) throws Exception {
        try {
            URL url = new URL(address);
            URLConnection connection = url.openConnection();
            connection.connect();
            connection.getContentLength();
            InputStream stream = url.openStream();
            BufferedInputStream input = new BufferedInputStream(stream, 8192);
            File cacheDir = this.context.getCacheDir();
            String path = cacheDir.getAbsolutePath() + "/temp.jpg";
            FileOutputStream output = new FileOutputStream(path);
            (new AppConstant()).CopyStream(input, output);
            output.close();
            input.close();
        } catch (Exception error) {
            throw error;
        }
    }
}
