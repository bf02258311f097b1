/*
 * Common type for the two players an ActiveGame holds, one per GameSide, whatever controls them.
 */
package app.player;

import com.rensalix.serializable.side.GameSide;

/**
 * One side of a game: a person on this device, the computer or a network opponent.
 */
public interface Player {

    GameSide getSide();

    /** Ends the player's part in the game; called when the game ends. */
    void close();
}
