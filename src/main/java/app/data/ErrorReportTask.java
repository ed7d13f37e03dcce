/*
 * Sends an error report in the background as a URL-encoded form body. The body holds the app name
 * and version from preferences, a caller tag, the error text and the device brand and model.
 * Callers pass the tag first and the message second. The result is true once the body is written
 * and a response stream opens, and false on any exception.
 */
package app.data;

import android.os.AsyncTask;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public final class ErrorReportTask extends AsyncTask<String, Void, Boolean> {
    @Override
    public Boolean doInBackground(String[] strings) {
        boolean sent;
        try {
            String query = URLEncoder.encode("appname", "UTF-8");
            String separator = "=";
            String appName = AppConstant.Companion.getPref().getString("appname", "");
            // The name and version are joined in the form "name (version)" before encoding, so
            // they travel as one field.
            query = query + separator + URLEncoder.encode(appName + " " + "(" + AppConstant.Companion.getPref().getString("version", "") + ")", "UTF-8");
            String key = URLEncoder.encode("classname", "UTF-8");
            query = query + "&" + key + "=" + URLEncoder.encode(strings[0], "UTF-8");
            key = URLEncoder.encode("error", "UTF-8");
            // A call with fewer than two arguments throws here, and the catch turns that into a
            // false result.
            query = query + "&" + key + "=" + URLEncoder.encode(String.valueOf(strings[1]), "UTF-8");
            key = URLEncoder.encode("brand", "UTF-8");
            String value = Build.BRAND;
            query = query + "&" + key + "=" + URLEncoder.encode(value, "UTF-8");
            key = URLEncoder.encode("model", "UTF-8");
            value = Build.MODEL;
            query = query + "&" + key + "=" + URLEncoder.encode(value, "UTF-8");
            String address = "https://reports.example/rkr/error1.php";
            URL url = new URL(address);
            URLConnection connection = url.openConnection();
            // Only the connect step is limited, to 25 seconds; reading the response has no timeout
            // set.
            connection.setConnectTimeout(25000);
            // Enabling output makes the HTTP connection send the query as a POST body.
            connection.setDoOutput(true);
            OutputStream output = connection.getOutputStream();
            OutputStreamWriter writer = new OutputStreamWriter(output);
            writer.write(query);
            writer.flush();
            writer.close();
            // Opening the input stream completes the request and waits for the response; the
            // response content itself is never read.
            InputStream input = connection.getInputStream();
            Reader reader = new InputStreamReader(input);
            new BufferedReader(reader).close();
            sent = true;
        } catch (Exception error) {
            // The report is dropped without a trace; callers ignore the result.
            sent = false;
        }

        return sent;
    }
}
