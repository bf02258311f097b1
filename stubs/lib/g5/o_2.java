// Stand-in for Google Play Games' commit-snapshot call (not served here).
package g5;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.games.internal.GamesServer;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public final class o_2 extends ApiCall<Result> {
    public final Snapshot snapshot;
    public final SnapshotMetadataChange change;

    public o_2(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change) {
        super(client);
        this.snapshot = snapshot;
        this.change = change;
    }

    @Override
    protected Result run(GamesServer server) {
        return server.commitSnapshot(snapshot, change);
    }
}
