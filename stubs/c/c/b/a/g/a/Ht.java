package c.c.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's initialiser (obfuscated c.c.b.a.g.a.Ht): keeps the app id.
 */
public final class Ht {
    private static final Ht instance = new Ht();
    public String appId;

    public static Ht a() {
        return instance;
    }

    public void a(Context context, String appId, Object settings) {
        this.appId = appId;
    }
}
