package app.gamestate;

import turn.TurnUpdateEvent;

public interface AssetHandleProvider {
    /**
     * Supplies the turn update event held by this provider.
     */
    TurnUpdateEvent getHandle();
}
