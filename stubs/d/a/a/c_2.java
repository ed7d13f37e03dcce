package d.a.a;

/**
 * Stand-in for Kotlin's object reference (obfuscated d.a.a.c_2): one mutable value, shared by the
 * dialog and its button listeners.
 */
public final class c_2 {
    public Object a;
}
