package c.c.b.a.a;

/**
 * Stand-in for the ad SDK's request (obfuscated c.c.b.a.a.c_2), built by a_2.a(). Field a is the
 * request that the interstitial loads.
 */
public final class c_2 {
    public final c_2 a = this;

    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
