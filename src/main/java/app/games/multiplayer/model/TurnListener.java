/*
 * NetworkPlayer calls takeTurn after each local move and calls onMatchFinishRequested once, when
 * the game closes.
 */
package app.games.multiplayer.model;

import app.games.events.TurnUpdateEvent;

/**
 * The network side of an online game: sends local turns and the final result.
 */
public interface TurnListener {

    void onMatchFinishRequested(TurnUpdateEvent event);

    void takeTurn(TurnData turnData);
}
