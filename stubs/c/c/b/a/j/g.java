package c.c.b.a.j;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the services' task (obfuscated c.c.b.a.j.g), already complete: d() tells whether it
 * succeeded, and a(listener) calls the listener on the main looper.
 */
public final class g<T> {
    private final boolean successful;

    public g(boolean successful) {
        this.successful = successful;
    }

    public boolean d() {
        return this.successful;
    }

    public g<T> a(c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
