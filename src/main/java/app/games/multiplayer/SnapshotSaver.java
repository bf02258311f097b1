/*
 * Helps commit Play Games snapshots. saveSnapshot writes a SnapshotData's bytes into an opened
 * snapshot, builds metadata whose description is the title, and sends a commit request through the
 * GameHelper's API client. extractSnapshot turns an open result into a snapshot or null, based on
 * its status code. Each instance also holds an executor, an activity and its own
 * ProgressController.
 */
package app.games.multiplayer;

import android.app.Activity;

import com.badlogic.gdx.graphics.Pixmap;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

import app.game3.GameHelper;
import app.ui.ProgressController;
import app.logging.Logger;
import app.logging.LoggerFactory;

import java.util.concurrent.Executor;

public final class SnapshotSaver {

    public final Logger log;

    public final ProgressController progress;

    public final Executor executor;

    public final Activity activity;

    public final GameHelper gameHelper;

    public SnapshotSaver(Executor executor,
                         LoggerFactory loggerFactory,
                         Activity activity,
                         GameHelper gameHelper) {
        this.executor = executor;
        this.log = loggerFactory.create(SnapshotSaver.class);
        this.activity = activity;
        this.gameHelper = gameHelper;
        this.progress = new ProgressController();
    }

    /**
     * Static, with the saver passed in; the saver supplies the logger and the GameHelper.
     */
    public static String saveSnapshot(
            SnapshotSaver saver,
            Snapshot snapshot,
            SnapshotData snapshotData) {

        // The bytes go into the contents first, so the commit built below carries them.
        snapshot
                .getSnapshotContents()
                .writeBytes(snapshotData.data);

        SnapshotMetadataChange.Builder builder = new SnapshotMetadataChange.Builder();
        Screenshot screenshot = snapshotData.screenshot;
        // A null screenshot skips the attempt; any screenshot leads only to a logged error.
        if (screenshot != null)
            try {
                // Always ends in the catch below, so no cover image is set.
                new Pixmap(320, 480, Pixmap.Format.RGBA8888);
                throw null;
            } catch (Throwable t) {
                // The error is logged, not rethrown, so the save goes on without a cover image.
                saver.log.log("Error decoding screenshot: " + com.google.common.base.Throwables.getStackTraceAsString(t));
            }

        // The title becomes the description; nothing else is set on the metadata.
        builder.setDescription(snapshotData.title);

        GoogleApiClient client = saver.gameHelper.getApiClient();
        // The request's PendingResult is not kept, so this method does not wait for or check the
        // commit.
        client.execute(new g5.o_2(client, snapshot, builder.build()));

        // Returns the snapshot's string form, not a status.
        return snapshot.toString();
    }

    public Snapshot extractSnapshot(Snapshots.OpenSnapshotResult result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        this.log.log("Save Result status: " + statusCode);

        // Contents-unavailable and conflict statuses also return the result's snapshot, with no
        // conflict handling here, so callers get a snapshot for three codes and null for all
        // others.
        if (statusCode == CommonStatusCodes.SUCCESS)
            return result.getSnapshot();
        else if (statusCode == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
            return result.getSnapshot();
        } else if (statusCode == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
            return result.getSnapshot();
        } else {
            // Any other status code gives no snapshot.
            return null;
        }
    }
}
