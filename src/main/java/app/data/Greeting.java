/*
 * Plain holder pairing an image URL with a name; both fields stay mutable.
 */
package app.data;

public final class Greeting {
    public String url;
    public String name;

    public Greeting(String url, String name) {
        super();
        this.url = url;
        this.name = name;
    }
}
