/*
 * One request type for both directions of a save game: isLoad selects loading, which hands the
 * stored SnapshotData to loader, or saving, which stores snapshot and then runs onComplete.
 */
package app.games.multiplayer;

import app.callbacks.ResultConsumer;

public class SaveGameRequest {

    /**
     * Read only for saves, and it may be null.
     */
    public final SnapshotData snapshot;

    public final Runnable onComplete;

    public final ResultConsumer<SnapshotData> loader;

    public final boolean isLoad;

    public SaveGameRequest(
            SnapshotData snapshot,
            Runnable onComplete,
            ResultConsumer<SnapshotData> loader,
            boolean isLoad) {
        this.snapshot = snapshot;
        this.onComplete = onComplete;
        this.loader = loader;
        this.isLoad = isLoad;
    }
}
