package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial (obfuscated c.c.b.a.a.g_2). Nothing is fetched: a load
 * posts the listener's d() (loaded) on the main looper, and a show posts its a() (closed). Field a
 * is the ad that loads and shows.
 */
public final class g_2 {
    public final g_2 a = this;
    public String unitId;
    public a_2 listener;
    public boolean loaded;
    public boolean shown;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public g_2(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    // Load: the listener set by the time the post runs hears d().
    public void a(c_2 request) {
        this.handler.post(() -> {
            this.loaded = true;
            if (this.listener != null) {
                this.listener.d();
            }
        });
    }

    // Is loaded.
    public boolean b() {
        return this.loaded;
    }

    // Show: the ad closes at once.
    public void c() {
        this.loaded = false;
        this.shown = true;
        this.handler.post(() -> {
            if (this.listener != null) {
                this.listener.a();
            }
        });
    }
}
