package app.match;

import app.games.multiplayer.model.TurnData;

/**
 * The screen that receives match updates from the game service.
 */
public interface MatchEvent {
    /** Starts or continues the network game the update carries. */
    void post(TurnData data, boolean useCache);
}
