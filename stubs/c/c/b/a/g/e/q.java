package c.c.b.a.g.e;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the remote config's charset holder (obfuscated c.c.b.a.g.e.q): a is UTF-8.
 */
public final class q {
    public static final Charset a = StandardCharsets.UTF_8;
}
