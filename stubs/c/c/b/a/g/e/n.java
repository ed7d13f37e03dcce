package c.c.b.a.g.e;

import java.util.List;

/**
 * Stand-in for the remote config's experiment update (obfuscated c.c.b.a.g.e.n): a namespace and
 * the activated experiment list.
 */
public final class n {
    public final String a;
    public final List b;

    public n(String namespace, List list) {
        this.a = namespace;
        this.b = list;
    }
}
