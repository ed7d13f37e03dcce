/*
 * Creator that rebuilds a c_2 from a parcel. It walks the safe-parcel fields from the current
 * position up to the object's end position and keeps only the Bundle field.
 */
package c.c.c.g;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a c_2 from what its writeToParcel writes: the object's header, then fields, each with a
 * header of its id and size. Field 2 is the Bundle; a field with another id is skipped.
 */
public final class f implements Parcelable.Creator<c_2> {
    @Override
    public final c_2 createFromParcel(final Parcel parcel) {
        // end is the absolute position just past this object, so the loop stops there even when
        // more data follows in the parcel.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, and the c_2 is then built with a null Bundle.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                // A repeated field 2 replaces the Bundle read earlier, so the last one wins.
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end, so a wrong field size fails here instead
        // of misplacing later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new c_2(bundle);
    }

    @Override
    public final c_2[] newArray(final int size) {
        return new c_2[size];
    }
}
