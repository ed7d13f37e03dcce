/*
 * Parcelable wrapper around one Bundle. writeToParcel writes the bundle in the safe-parcel format
 * as field id 2 inside an object header. CREATOR holds an f instance, as Parcelable requires.
 */
package c.c.c.g;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class c_2 extends AbstractSafeParcelable
{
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
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, this.a, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
