package app.data;

import d.a.a.b_2;

public final class AppItem {
    public String icon;
    public String name;
    public String url;

    /**
     * All three values must not be null. The icon string is what AppAdapter passes to the image
     * request for the tile.
     */
    public AppItem(String name, String url, String icon) {
        if (name == null) {
            b_2.a("name");
            throw null;
        }
        if (url == null) {
            b_2.a("url");
            throw null;
        }
        if (icon == null) {
            b_2.a("icon");
            throw null;
        }
        this.name = name;
        this.url = url;
        this.icon = icon;
    }

    public final String getIcon() {
        return icon;
    }
}
