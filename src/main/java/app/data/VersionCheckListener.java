/*
 * Runs when a fetch task completes, and does nothing if the task failed. On success it takes the
 * object MainActivity.getRemoteConfig returns and, under that object's write lock, may move its b
 * entry into c_4. It then reads the "version" value under the read lock. That value is compared as
 * a float with the "version" string saved in preferences, and the update dialog is shown only when
 * the remote number is higher.
 */
package app.data;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixritro.stories.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class VersionCheckListener<TResult> implements OnCompleteListener<Void>
{
    public final MainActivity activity;

    @Override
    public final void onComplete(final Task<Void> task) {
        if (task == null) {
            Intrinsics.checkNotNullParameter(task, "task");
            throw null;
        }
        if (task.isSuccessful()) {
            final c.c.c.h.a_2 remoteConfig = MainActivity.getRemoteConfig(activity);
            if (remoteConfig != null) {
                remoteConfig.h.writeLock().lock();
                try {
                    // The swap happens only when b exists and either c_4 is absent or b's b value
                    // is greater than c_4's. Afterwards c_4 holds the former b stamped with the
                    // current time, and b is a new p carrying the old b.b value.
                    if (remoteConfig.b != null && (remoteConfig.c_4 == null || remoteConfig.b.b > remoteConfig.c_4.b)) {
                        final long previousTime = remoteConfig.b.b;
                        remoteConfig.c_4 = remoteConfig.b;
                        remoteConfig.c_4.b = System.currentTimeMillis();
                        remoteConfig.b = new c.c.b.a.g.e.p(null, previousTime, null);
                        final List contents = remoteConfig.c_4.c;
                        final c.c.b.a.g.e.n update = new c.c.b.a.g.e.n(remoteConfig.i, contents);
                        c.c.c.h.a_2.a(update);
                        remoteConfig.b();
                    }
                }
                finally {
                    remoteConfig.h.writeLock().unlock();
                }
            }
            final c.c.c.h.a_2 loadConfig = MainActivity.getRemoteConfig(activity);
            String s;
            if (loadConfig == null) {
                s = null;
            }
            else {
                loadConfig.h.readLock().lock();
                try {
                    // c_4 is checked before d, so a value there wins; when neither has the key the
                    // result is an empty string. The bytes are decoded as UTF-8.
                    if (loadConfig.c_4 != null && loadConfig.c_4.a("version", "configns:firebase")) {
                        s = new String(loadConfig.c_4.b("version", "configns:firebase"), StandardCharsets.UTF_8);
                    }
                    else if (loadConfig.d != null && loadConfig.d.a("version", "configns:firebase")) {
                        s = new String(loadConfig.d.b("version", "configns:firebase"), StandardCharsets.UTF_8);
                    }
                    else {
                        s = "";
                    }
                }
                finally {
                    loadConfig.h.readLock().unlock();
                }
            }
            if (s == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Versions compare as decimal numbers, not part by part: remote "1.2" against stored
            // "1.10" gives 1.2 > 1.1, so the dialog shows. parseFloat throws NumberFormatException
            // on an empty or non-numeric string, including the "" defaults, and nothing in this
            // method catches it.
            final float float1 = Float.parseFloat(s);
            final SharedPreferences preferences = AppConstant.Companion.getPref();
            String s2 = preferences.getString("version", "");
            if (s2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(s2, "AppConstant.pref.getString(\"version\",\"\")!!");
            if (float1 > Float.parseFloat(s2)) {
                this.activity.showUpdateDialog();
            }
        }
    }

    public VersionCheckListener(final MainActivity activity) {
        this.activity = activity;
    }
}
