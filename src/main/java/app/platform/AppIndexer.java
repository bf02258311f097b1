/*
 * Takes the full list of entries to publish in one call.
 */
package app.platform;

import app.turn.IndexEntry;

import java.util.List;

/**
 * Publishes the app's pages to the platform's search index.
 */
public interface AppIndexer {
    void index(List<IndexEntry> items);
}
