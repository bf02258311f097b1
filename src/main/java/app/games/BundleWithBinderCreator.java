/*
 * Builds a BundleWithBinder by reading each field within the object's bounds and keeping only
 * fields 1 and 2.
 */
package app.games;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what BundleWithBinder.writeToParcel writes: an object header, then field 1 (bundle)
 * and field 2 (binder), each behind its own header. Unknown fields are skipped.
 */
public final class BundleWithBinderCreator implements Parcelable.Creator<BundleWithBinder> {

	@Override
	public BundleWithBinder createFromParcel(Parcel parcel) {
		// The object header gives the body size; adding the position after it gives where the
		// object ends.
		int end = readSize(parcel, parcel.readInt()) + parcel.dataPosition();
		Bundle bundle = null;
		IBinder binder = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			int size = readSize(parcel, header);
			int start = parcel.dataPosition();
			switch (header & 0xFFFF) {
				case 1:
					bundle = parcel.readBundle(BundleWithBinder.class.getClassLoader());
					break;
				case 2:
					binder = parcel.readStrongBinder();
					break;
				default:
					break;
			}
			// Jumps by the declared size whatever the case read, so skipped fields or short reads
			// never misalign the next header.
			parcel.setDataPosition(start + size);
		}
		parcel.setDataPosition(end);
		return new BundleWithBinder(new BundleWithBinderReader(bundle, binder));
	}

	private static int readSize(Parcel parcel, int header) {
		// The low 16 bits of a header are the field id and the high 16 bits its size, e.g.
		// 0x00080001 is field 1 with 8 bytes. All ones there, as in 0xFFFF0002, means the size
		// follows in the next int.
		return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
	}

	@Override
	public BundleWithBinder[] newArray(int size) {
		return new BundleWithBinder[size];
	}
}
