/*
 * Holds what BundleWithBinderCreator decoded; either field is null when the parcel lacked it.
 */
package app.games;

import android.os.Bundle;
import android.os.IBinder;

/**
 * The two values a BundleWithBinder is built from.
 */
public final class BundleWithBinderReader {
	public final Bundle bundle;
	public final IBinder binder;

	public BundleWithBinderReader(Bundle bundle, IBinder binder) {
		this.bundle = bundle;
		this.binder = binder;
	}

	public Bundle getBundle() {
		return bundle;
	}
}
