// Stand-in for Google Play services' safe-parcel writer (not served here): each field is written as a
// header int (id in the low 16 bits, size in the high 16 bits, or 0xFFFF and a size int).
package n4;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Starts an object or field with the given id; returns where its contents begin. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of what was written since beginObjectHeader into its header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                // A null is written here as an extended header of size 0, which takes two ints;
                // the library's SafeParcelWriter writes one header int with size 0 in its high
                // bits.
                finishObjectHeader(parcel, beginObjectHeader(parcel, id));
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                // A null is written as in writeBundle, which also differs from the library.
                finishObjectHeader(parcel, beginObjectHeader(parcel, id));
            }
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }
}
