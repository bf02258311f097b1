/*
 * Supplies a turn update event through its single getter, getHandle.
 */
package app.gamestate;

import app.games.events.TurnUpdateEvent;

public interface AssetHandleProvider {
    TurnUpdateEvent getHandle();
}
