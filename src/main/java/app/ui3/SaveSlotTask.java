/*
 * Handles a press on one save slot. What it does depends on the menu's current SaveGameRequest. In
 * load mode it reads the slot's data blob and title and hands them to the request's loader. In
 * save mode it writes the snapshot's blob and title, relabels the slot button and runs onComplete.
 */
package app.ui3;

import app.games.multiplayer.SaveGameRequest;
import app.games.multiplayer.SnapshotData;
import app.storage.SavedGameKeys;

public final class SaveSlotTask implements Runnable {
    public final SaveLoadMenu menu;
    public final int i;

    public SaveSlotTask(SaveLoadMenu saveLoadMenu, int i) {
        this.menu = saveLoadMenu;
        this.i = i;
    }

    @Override
    public void run() {
        SaveLoadMenu sl = this.menu;
        int i = this.i;
        SaveGameRequest sd = sl.saveData;
        // With no request set, the press is ignored.
        if (sd != null) {
            String gameId = sl.slotKey(i);
            if (sd.isLoad) {
                SavedGameKeys store = sl.fileStore;
                SnapshotData snapshot = null;
                try {
                    // A blob that fails to load is logged and the loader is not called.
                    byte[] data = store.storage.load(store.keyFor(gameId));
                    String title = "";
                    // A title that cannot be read does not stop the load. The snapshot is still
                    // built with an empty title.
                    try {
                        title = store.prefs.getString(store.keyFor(gameId));
                    } catch (RuntimeException e) {
                        // a missing title leaves it empty
                    }
                    snapshot = new SnapshotData(title, data, null);
                } catch (RuntimeException e) {
                    store.logger.debug("Unable to load game id " + gameId + ", error: " + e.getMessage());
                }
                if (snapshot != null) {
                    sl.saveData.loader.accept(snapshot);
                }
            } else {
                SavedGameKeys store = sl.fileStore;
                SnapshotData snapshot = sd.snapshot;
                // A failed save leaves the slot as it was: no relabel and no onComplete.
                try {
                    String key = store.keyFor(gameId);
                    // The blob store logs its own failure.
                    if (!store.storage.saveBlob(key, snapshot.data)) {
                        return;
                    }
                    // The title is written after the blob succeeds, so a slot never shows a new
                    // title for data that was not saved.
                    store.prefs.putString(key, snapshot.title);
                    store.prefs.flush();
                } catch (RuntimeException e) {
                    store.logger.debug("Unable to save game id %s, error: %s", gameId, e.getMessage());
                    return;
                }
                // Relabelling after the preferences flush lets slotName read the new title.
                sl.slotButtons[i].setText(sl.slotName(i));
                sl.saveData.onComplete.run();
            }
        }
    }
}
