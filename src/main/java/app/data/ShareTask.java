/*
 * Posts a share event made of three form fields to a fixed endpoint on a background thread. It
 * returns true only when writing the body and opening the response raise no exception, and false
 * on any caught failure.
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

public final class ShareTask extends AsyncTask<String, String, Boolean> {
    @Override
    public Boolean doInBackground(String[] items) {
        if (items != null) {
            StringBuilder stringBuilder;
            try {
                // items must hold at least three strings, mapped in order to sharingtype, category
                // and appurl; a shorter array throws an index error that ends up as false.
                String sData = URLEncoder.encode("sharingtype", "UTF-8") + "=" + URLEncoder.encode(items[0], "UTF-8");
                stringBuilder = new StringBuilder();
                stringBuilder.append(sData);
                stringBuilder.append("&");
                stringBuilder.append(URLEncoder.encode("category", "UTF-8"));
                stringBuilder.append("=");
                // Each value is URL-encoded before the pairs are joined with &, so separators
                // inside values stay intact. For "a b", "c&d" and "e" the body is
                // sharingtype=a+b&category=c%26d&appurl=e.
                stringBuilder.append(URLEncoder.encode(items[1], "UTF-8"));
                sData = stringBuilder.toString();
                stringBuilder = new StringBuilder();
                stringBuilder.append(sData);
                stringBuilder.append("&");
                stringBuilder.append(URLEncoder.encode("appurl", "UTF-8"));
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(items[2], "UTF-8"));
                sData = stringBuilder.toString();
                URLConnection conn = new URL("https://apps.example/rkr/share.php").openConnection();
                conn.setConnectTimeout(25000);
                Intrinsics.checkNotNullExpressionValue(conn, "conn");
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(sData);
                wr.flush();
                wr.close();
                // The response is opened only to finish the exchange; its body is closed without
                // being read.
                new BufferedReader(new InputStreamReader(conn.getInputStream())).close();
                return Boolean.valueOf(true);
            } catch (Exception ignored) {
            }
            return Boolean.valueOf(false);
        }
        // A null array is rejected with an exception rather than a false result.
        Intrinsics.checkNotNullParameter(items, "strings");
        throw null;
    }
}
