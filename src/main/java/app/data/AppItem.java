/*
 * Holds one app's name, url and icon strings; AppAdapter shows the name and hands the icon string
 * to Glide.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class AppItem {
    public String icon;
    public String name;
    public String url;

    /**
     * All three arguments must be non-null or construction throws; the fields stay public and
     * writable, so that check covers only construction.
     */
    public AppItem(String name, String url, String icon) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
            throw null;
        }
        if (icon == null) {
            Intrinsics.checkNotNullParameter(icon, "icon");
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
