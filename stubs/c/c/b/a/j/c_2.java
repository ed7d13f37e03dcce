package c.c.b.a.j;

/**
 * Stand-in for the services' task completion listener (obfuscated c.c.b.a.j.c_2).
 */
public interface c_2<T> {
    void a(g<T> task);
}
