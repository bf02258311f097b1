/*
 * Holds a Bundle and an IBinder as one Parcelable, built directly or from a
 * BundleWithBinderReader; writeToParcel stores them as fields 1 and 2 inside a header that
 * ObjectUtils opens and closes.
 */
package app.games;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import n4.ObjectUtils;

public final class BundleWithBinder extends ParcelableBase {
	public static final Parcelable.Creator<BundleWithBinder> CREATOR = new BundleWithBinderCreator();
	public final Bundle bundle;
	public final IBinder binder;

	public BundleWithBinder(BundleWithBinderReader reader) {
		this.bundle = reader.getBundle();
		this.binder = reader.binder;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The returned start position must reach finishObjectHeader after every field has been
		// written.
		int start = ObjectUtils.beginObjectHeader(parcel, 20293);
		ObjectUtils.writeBundle(parcel, 1, this.bundle, false);
		ObjectUtils.writeBinder(parcel, 2, this.binder, false);
		ObjectUtils.finishObjectHeader(parcel, start);
	}

	public BundleWithBinder(Bundle bundle, IBinder binder) {
		this.bundle = bundle;
		this.binder = binder;
	}
}
