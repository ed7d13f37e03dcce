package c.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for Glide's entry point under its obfuscated name (c.b.a.c_2): hands on to the real
 * Glide. c(context) is Glide.with, a(url) is load.
 */
public final class c_2 {
    public final RequestManager manager;

    private c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 c(Context context) {
        return new c_2(Glide.with(context));
    }

    public k<Drawable> a(String url) {
        return new k<>(this.manager.load(url));
    }
}
