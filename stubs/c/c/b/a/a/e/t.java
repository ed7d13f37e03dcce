package c.c.b.a.a.e;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for the services' parcel writer (obfuscated c.c.b.a.a.e.t), with a format of its own:
 * an object is its byte size, then fields, each an id, its byte size and its value. c.c.c.g.f
 * reads it back.
 */
public final class t {
    // Begins an object: a size to be filled in by o; returns where it stands.
    public static int a(Parcel parcel) {
        return begin(parcel, 0);
    }

    public static void a(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null && !writeNull) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeBundle(bundle);
        o(parcel, start);
    }

    // Ends what begins at start: writes its size.
    public static void o(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start - 4);
        parcel.setDataPosition(end);
    }

    private static int begin(Parcel parcel, int id) {
        if (id != 0) {
            parcel.writeInt(id);
        }
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }
}
