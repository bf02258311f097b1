/*
 * Writes SnapshotData to a Google Play Games snapshot in two phases. doInBackground opens the
 * snapshot on a worker thread. onPostExecute, on the main thread, resolves the opened result
 * through SnapshotSaver.extractSnapshot and passes it with the contents to
 * SnapshotSaver.saveSnapshot, logging the string that returns. Each failure along the way is
 * logged and ends the task without a write.
 */
package app.games.multiplayer;

import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

import app.games.GamesHolder;
import app.logging.DebugLogger;

/**
 * Opens a snapshot, by name or by metadata, and writes the contents into it.
 */
public class SnapshotWriteTask extends AsyncTask<Void, Void, Snapshots.OpenSnapshotResult> {

    /**
     * Which of metadata and snapshotName is used is decided by whether metadata is null.
     */
    public final SnapshotSaver repository;
    public final SnapshotMetadata metadata;
    public final String snapshotName;
    public final SnapshotData contents;

    public SnapshotWriteTask(SnapshotSaver repository, SnapshotMetadata metadata, String snapshotName, SnapshotData contents) {
        this.repository = repository;
        this.metadata = metadata;
        this.snapshotName = snapshotName;
        this.contents = contents;
    }

    @Override
    public Snapshots.OpenSnapshotResult doInBackground(Void... params) {
        Snapshots.OpenSnapshotResult result = null;
        try {
            // Without metadata, snapshotName is the name to open and the snapshot is
            // created if missing; with metadata only an existing snapshot is opened.
            if (metadata == null) {
                ((DebugLogger) repository.log).debug("Calling open with " + snapshotName);
                GoogleApiClient client = repository.gameHelper.getApiClient();
                PendingResult<Snapshots.OpenSnapshotResult> task = GamesHolder.snapshots.open(client,
                                                                                              snapshotName,
                                                                                              true, -1);
                // await blocks until the open completes, which is why the open runs in
                // doInBackground.
                result = task.await();
            } else {
                ((DebugLogger) repository.log).debug("Calling open with " + metadata);
                GoogleApiClient client = repository.gameHelper.getApiClient();
                String name = metadata.getUniqueName();
                PendingResult<Snapshots.OpenSnapshotResult> task = GamesHolder.snapshots.open(client, name, false, -1);
                result = task.await();
            }
        } catch (RuntimeException exception) {
            // A failed open leaves the result null.
        }
        // A null result tells onPostExecute that the open threw.
        return result;
    }

    @Override
    public void onPostExecute(Snapshots.OpenSnapshotResult result) {
        if (result == null) {
            ((DebugLogger) repository.log).debug("Exception writing snapshot!");
            return;
        }
        // A null snapshot from extractSnapshot means there is nothing to write to, so the task
        // stops after logging the result.
        Snapshot snapshot = repository.extractSnapshot(result);
        if (snapshot == null) {
            ((DebugLogger) repository.log).debug("Error opening snapshot: " + result.toString());
            return;
        }
        // saveSnapshot runs on the main thread here, as onPostExecute does; a RuntimeException
        // from it is logged and not rethrown.
        try {
            ((DebugLogger) repository.log).debug(SnapshotSaver.saveSnapshot(repository, snapshot, contents));
        } catch (RuntimeException exception) {
            ((DebugLogger) repository.log).debug("Exception writing snapshot: " + exception.getMessage());
        }
    }
}
