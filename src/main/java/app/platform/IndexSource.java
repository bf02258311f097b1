/*
 * getItems may return null, so callers must check before iterating.
 */
package app.platform;

import app.turn.IndexEntry;

import java.util.List;

/**
 * Extra index entries a game adds to the locale pages; null when it has none.
 */
public interface IndexSource {
    List<IndexEntry> getItems();
}
