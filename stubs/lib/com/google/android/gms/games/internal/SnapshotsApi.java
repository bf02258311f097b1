// Stand-in for Google Play Games' Snapshots implementation (not served here), backed by GamesServer.
package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots;

public final class SnapshotsApi implements Snapshots {
    @Override
    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName, boolean createIfNotFound, int conflictPolicy) {
        ApiCall<OpenSnapshotResult> call = new ApiCall<OpenSnapshotResult>(client) {
            @Override
            protected OpenSnapshotResult run(GamesServer server) {
                return server.openSnapshot(fileName, createIfNotFound);
            }
        };
        client.execute(call);
        return call;
    }

    /**
     * Empty here, unlike Play Games, which discards the snapshot's contents and releases it.
     */
    @Override
    public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
        // An opened snapshot is a copy that holds nothing on this server; the stored save stays.
    }

    /**
     * title, allowDelete and maxSnapshots are ignored here; Play Games uses them.
     */
    @Override
    public Intent getSelectSnapshotIntent(GoogleApiClient client, String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        return GamesServer.screenIntent(client.getContext(), GamesScreenActivity.SAVED_GAMES)
                .putExtra(GamesScreenActivity.EXTRA_ALLOW_ADD, allowAddButton);
    }
}
