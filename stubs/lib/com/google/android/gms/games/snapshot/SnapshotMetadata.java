// Stand-in for Google Play Games' SnapshotMetadata (not served here).
package com.google.android.gms.games.snapshot;

import android.os.Parcelable;

public interface SnapshotMetadata extends Parcelable {
    String getUniqueName();

    String getDescription();
}
