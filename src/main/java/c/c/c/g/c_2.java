package c.c.c.g;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import c.c.b.a.a.e.t;

public final class c_2 extends c.c.b.a.d.c.a.a_2
{
    /**
     * Android requires a static CREATOR on every Parcelable so instances can be rebuilt from a
     * Parcel.
     */
    public static final Parcelable.Creator<c_2> CREATOR;
    public Bundle a;

    static {
        CREATOR = new f();
    }

    public c_2(final Bundle bundle) {
        this.a = bundle;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int flags) {
        final int header = t.a(parcel);
        t.a(parcel, 2, this.a, false);
        t.o(parcel, header);
    }
}
