// Stand-in for Google Play Games' Snapshots API (not served here).
package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface Snapshots {
    String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";

    PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName, boolean createIfNotFound, int conflictPolicy);

    /** Releases an opened snapshot without writing it. */
    void discardAndClose(GoogleApiClient client, Snapshot snapshot);

    /** The saved-games screen: it answers with EXTRA_SNAPSHOT_NEW when adding is allowed, else with the latest save. */
    Intent getSelectSnapshotIntent(GoogleApiClient client, String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots);

    interface OpenSnapshotResult extends Result {
        Snapshot getSnapshot();
    }
}
