/*
 * Restores a persistent choice once a controller value arrives. target must be a PersistentStore;
 * accept checks that preferences are open and a controller exists. It then posts the restore for a
 * later frame, where the saved label (or the default key) is matched against the store's items.
 */
package app.deferred;

import app.callbacks.ResultConsumer;
import app.ui3.MenuEntry;
import app.ui3.PersistentStore;

/**
 * Case 9: once the game controller is available, a persistent choice (theme, board texture, piece
 * set) re-applies the item saved under its key, or its default, without saving it again.
 */
public final class SourceListener implements ResultConsumer {
    public final Object target;
    public final int kind;

    public SourceListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object controller) {
        // The cast throws ClassCastException unless the target is a PersistentStore.
        PersistentStore<?> store = (PersistentStore<?>) target;
        // The preferences are opened on the start event; before that nothing is restored.
        if (store.preferences == null || controller == null) {
            return;
        }
        // Run after the current call: a store made after the start is still in its superclass
        // constructor here, before its own fields (the item lists) are set.
        com.badlogic.gdx.Gdx.app.postRunnable(
                () -> restore(store, store.preferences.getString(store.key(), store.defaultKey())));
    }

    /**
     * Scans loadAll in order and stops at the first item whose label equals the saved string. That
     * item is passed to write and made current. If no item matches, or nothing is saved, nothing
     * changes and current keeps its value.
     */
    private static <T extends MenuEntry> void restore(PersistentStore<T> store, String saved) {
        for (T item : store.loadAll()) {
            // getString above falls back to defaultKey() when nothing is stored, so the default
            // item is also found by its label here; null items are skipped.
            if (item != null && saved != null && saved.equals(item.getLabel())) {
                store.write(item);
                store.current = item;
                return;
            }
        }
    }
}
