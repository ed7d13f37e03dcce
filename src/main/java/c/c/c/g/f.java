package c.c.c.g;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a c_2 from what its writeToParcel writes: the object's size, then fields, each an id,
 * its size and its value. Field 2 is the Bundle; a field with another id is skipped.
 */
public final class f implements Parcelable.Creator<c_2> {
    @Override
    public final c_2 createFromParcel(final Parcel parcel) {
        final int end = parcel.readInt() + parcel.dataPosition();
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            final int id = parcel.readInt();
            final int fieldEnd = parcel.readInt() + parcel.dataPosition();
            if (id == 2) {
                bundle = parcel.readBundle(c_2.class.getClassLoader());
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new c_2(bundle);
    }

    @Override
    public final c_2[] newArray(final int size) {
        return new c_2[size];
    }
}
