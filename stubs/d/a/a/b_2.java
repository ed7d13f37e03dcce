package d.a.a;

/**
 * Stand-in for Kotlin's null checks (obfuscated d.a.a.b_2). Each failure is a
 * NullPointerException that names the value.
 */
public final class b_2 {
    // A value that must not be null.
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    // A parameter that was null.
    public static void a(String parameter) {
        throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
    }

    // A property read before it was set.
    public static void b(String property) {
        throw new NullPointerException("lateinit property " + property + " has not been initialized");
    }

    public static void a() {
        throw new NullPointerException();
    }
}
