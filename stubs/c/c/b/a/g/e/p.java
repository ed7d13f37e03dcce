package c.c.b.a.g.e;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the remote config's value container (obfuscated c.c.b.a.g.e.p): values by
 * namespace and key, the time they were fetched (b) and their experiment list (c).
 */
public final class p {
    public final Map<String, Map<String, byte[]>> a;
    public long b;
    public List c;

    public p(Map<String, Map<String, byte[]>> values, long time, List list) {
        this.a = values;
        this.b = time;
        this.c = list;
    }

    // Has the key in the namespace.
    public boolean a(String key, String namespace) {
        return this.a != null && this.a.containsKey(namespace) && this.a.get(namespace).containsKey(key);
    }

    // The key's bytes, or null.
    public byte[] b(String key, String namespace) {
        return a(key, namespace) ? this.a.get(namespace).get(key) : null;
    }
}
