/*
 * Reports a tap on an app by posting one form field to a fixed endpoint on a background thread,
 * and returns whether the exchange finished without an exception.
 */
package app.data;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class ClickTrackTask extends AsyncTask<String, String, Boolean> {
    @Override
    public Boolean doInBackground(String[] items) {
        if (items != null) {
            try {
                // Only items[0] is sent, form-encoded, so "My App" becomes appname=My+App. An
                // empty array fails here with an index error, which the catch turns into false.
                String sData = URLEncoder.encode("appname", "UTF-8") + "=" + URLEncoder.encode(items[0], "UTF-8");
                URLConnection conn = new URL("https://apps.example/rkr/click.php").openConnection();
                conn.setConnectTimeout(25000);
                Intrinsics.checkNotNullExpressionValue(conn, "conn");
                // setDoOutput must come before getOutputStream; on an HTTP connection it also
                // makes the request a POST.
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(sData);
                wr.flush();
                wr.close();
                // Opening the input stream makes the request complete; the response body is closed
                // without being read.
                new BufferedReader(new InputStreamReader(conn.getInputStream())).close();
                return Boolean.valueOf(true);
            } catch (Exception ignored) {
            }
            return Boolean.valueOf(false);
        }
        Intrinsics.checkNotNullParameter(items, "strings");
        throw null;
    }
}
