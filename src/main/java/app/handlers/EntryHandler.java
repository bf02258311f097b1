/*
 * Holds the event bus and the score writer that an app entry is reported through. The nested
 * ScoreWriter receives the entry id, the key and the platform Settings for each write.
 */
package app.handlers;

import app.platform.Settings;
import game.event.EventBus;

/** Records an app entry: announces it on the event bus and writes its score key. */
public final class EntryHandler {
    public final EventBus eventBus;
    public final ScoreWriter scoreWriter;

    public EntryHandler(EventBus eventBus, ScoreWriter scoreWriter) {
        this.eventBus = eventBus;
        this.scoreWriter = scoreWriter;
    }

    /** Stores a value under an entry id and key for a platform. */
    public interface ScoreWriter {
        void write(String entryId, String key, Settings settings);
    }
}
