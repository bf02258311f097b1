package app.platform;

import app.turn.TurnUpdateEvent;

import java.util.List;

/**
 * Extra index entries a game adds to the locale pages; null when it has none.
 */
public interface IndexSource {
    List<TurnUpdateEvent> getItems();
}
