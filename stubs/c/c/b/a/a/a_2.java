package c.c.b.a.a;

/**
 * Stand-in for the ad SDK's listener (obfuscated c.c.b.a.a.a_2): a() closed, a(int) failed,
 * d() loaded.
 */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
