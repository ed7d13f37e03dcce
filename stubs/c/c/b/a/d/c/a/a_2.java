package c.c.b.a.d.c.a;

import android.os.Parcelable;

/**
 * Stand-in for the services' parcelable base class (obfuscated c.c.b.a.d.c.a.a_2); subclasses write
 * themselves through c.c.b.a.a.e.t.
 */
public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
