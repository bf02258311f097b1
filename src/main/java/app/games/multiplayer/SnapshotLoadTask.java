/*
 * Loads a saved-game snapshot from Google Play Games on an AsyncTask worker thread and delivers
 * its description and bytes to a ResultConsumer through the SnapshotSaver's executor.
 * doInBackground opens the snapshot named by the metadata without creating it and resolves a
 * conflict through SnapshotSaver.extractSnapshot. It then reads the contents and discards and
 * closes the snapshot. Its status code is passed to onPostExecute on the main thread, which logs
 * known snapshot errors and hides the saver's progress indicator.
 */
package app.games.multiplayer;

import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

import app.callbacks.ResultConsumer;
import app.games.GamesHolder;
import tasks.SnapshotDeliveryTask;
import app.logging.DebugLogger;

import java.io.IOException;

/**
 * Opens a snapshot by its metadata and hands its contents to the listener.
 */
public class SnapshotLoadTask extends AsyncTask<Void, Void, Integer> {

    public static final int DEFAULT_STATUS = 0;
    public final SnapshotSaver repository;
    public final SnapshotMetadata metadata;
    public final ResultConsumer listener;

    public SnapshotLoadTask(SnapshotSaver repository, SnapshotMetadata metadata, ResultConsumer listener) {
        this.repository = repository;
        this.metadata = metadata;
        this.listener = listener;
    }

    @Override
    public Integer doInBackground(Void... params) {
        ((DebugLogger) repository.log).debug("Opening snapshot by metadata: " + metadata);

        Snapshots.OpenSnapshotResult result;
        try {
            GoogleApiClient client = repository.gameHelper.getApiClient();
            String name = metadata.getUniqueName();
            // await blocks until the open finishes, which works here because doInBackground runs
            // off the main thread; false means a missing snapshot is not created.
            PendingResult<Snapshots.OpenSnapshotResult> task = GamesHolder.snapshots.open(client, name, false, -1);
            result = task.await();
        } catch (RuntimeException exception) {
            // A failed open returns 1 rather than a Games status code, so onPostExecute matches
            // none of its error branches but still hides progress.
            return 1;
        }
        Snapshot snapshot;
        int status = result.getStatus().getStatusCode();
        if (status == GamesStatusCodes.STATUS_OK) {
            snapshot = result.getSnapshot();
        } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
            // A conflict counts as success only if extractSnapshot returns a snapshot; the status
            // is then rewritten to OK so onPostExecute sees a successful load.
            snapshot = repository.extractSnapshot(result);
            if (snapshot != null) {
                status = GamesStatusCodes.STATUS_OK;
            } else {
                ((DebugLogger) repository.log).debug("Conflict was not resolved automatically");
            }
        } else {
            ((DebugLogger) repository.log).debug("Error while loading: " + status);
            snapshot = null;
        }
        if (snapshot != null) {
            ((DebugLogger) repository.log).debug("Successfully reading snapshot");
            // Without a listener the contents are never read, but the snapshot is still closed
            // below.
            if (listener != null) {
                try {
                    SnapshotData data = new SnapshotData(snapshot.getMetadata().getDescription(),
                                                         snapshot.getSnapshotContents().readFully(), null);
                    // Delivery goes through the repository's executor rather than onPostExecute,
                    // so the consumer may run before or after progress is hidden.
                    repository.executor.execute(new SnapshotDeliveryTask(listener, data, 3));
                } catch (IOException exception) {
                    ((DebugLogger) repository.log).debug("Error while reading snapshot contents: " + exception.getMessage());
                }
            }
            // Read or not, the opened snapshot is released so that later opens find it closed.
            GamesHolder.snapshots.discardAndClose(repository.gameHelper.getApiClient(), snapshot);
        }
        return status;
    }

    @Override
    public void onPostExecute(Integer status) {
        ((DebugLogger) repository.log).debug("Snapshot loaded: " + status);
        if (status == GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND) {
            ((DebugLogger) repository.log).debug("Error: Snapshot not found");
        } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE) {
            ((DebugLogger) repository.log).debug("Error: Snapshot contents unavailable");
        } else if (status == GamesStatusCodes.STATUS_SNAPSHOT_FOLDER_UNAVAILABLE) {
            ((DebugLogger) repository.log).debug("Error: Snapshot folder unavailable");
        }
        // Runs for every status, including 1 from a failed open.
        repository.progress.hideProgress(repository.activity);
    }
}
