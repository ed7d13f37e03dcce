package c.c.c.h;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import c.c.b.a.g.e.n;
import c.c.b.a.g.e.p;

/**
 * Stand-in for the remote config service (obfuscated c.c.c.h.a_2). Nothing is fetched over the
 * network: console stands in for the remote console, and stays empty unless a test puts values
 * in it. b holds the fetched values, c_4 the active ones, d the defaults, under lock h.
 */
public final class a_2 {
    public static final String NAMESPACE = "configns:firebase";
    public static final Map<String, String> console = new HashMap<>();
    private static final a_2 instance = new a_2();

    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    public final String i = NAMESPACE;
    public p b;
    public p c_4;
    public p d;

    public static a_2 a() {
        return instance;
    }

    // Hands on the activated experiments: the stand-in has none.
    public static void a(n update) {
    }

    // Saves the containers: the stand-in keeps them in memory only.
    public void b() {
    }

    // Sets the defaults.
    public void a(Map<String, Object> defaults) {
        this.h.writeLock().lock();
        try {
            this.d = new p(values(defaults), 0L, new ArrayList<>());
        } finally {
            this.h.writeLock().unlock();
        }
    }

    // Fetches the console's values into b, newer than the active ones. The task always succeeds.
    public Task<Void> c() {
        this.h.writeLock().lock();
        try {
            long time = Math.max(System.currentTimeMillis(), this.c_4 == null ? 0L : this.c_4.b + 1);
            this.b = new p(values(console), time, new ArrayList<>());
        } finally {
            this.h.writeLock().unlock();
        }
        return Tasks.forResult(null);
    }

    private static Map<String, Map<String, byte[]>> values(Map<String, ?> map) {
        Map<String, byte[]> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()).getBytes(StandardCharsets.UTF_8));
        }
        return Collections.singletonMap(NAMESPACE, values);
    }
}
