package c.b.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Stand-in for Glide's request builder under its obfuscated name (c.b.a.k): a(view) is the real
 * RequestBuilder.into.
 */
public final class k<T> {
    public final RequestBuilder<T> request;

    public k(RequestBuilder<T> request) {
        this.request = request;
    }

    public void a(ImageView view) {
        this.request.into(view);
    }
}
