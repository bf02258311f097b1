// Stand-in for Google Play services' parcel helpers (library internals; not served here).
package g5;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    /** Version of the parcel layout read by the callbacks stub. */
    public static int version = 1;

    private ParcelUtils() {
    }

    /** Reads a parcelable written after a presence flag (0 = null). */
    public static <T, C extends Parcelable.Creator<T>> T readParcelable(Parcel parcel, C creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
