/*
 * Gives every subclass a describeContents of zero, so none reports file descriptors.
 */
package app.games;

import android.os.Parcelable;

/**
 * Base of the parcelled values handed to the games service; none has special contents.
 */
public abstract class ParcelableBase implements Parcelable {

	@Override
	public int describeContents() {
		return 0;
	}
}
