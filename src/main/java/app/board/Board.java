/*
 * A mutable result record whose fields are set directly. hasWon compares by identity, so while
 * winner is still null, hasWon(null) is true and any real side gives false.
 */
package app.board;

import com.rensalix.serializable.side.GameSide;

/**
 * A result reached outside the game's rules, such as a resignation: the side that won, and whether
 * it still waits to be judged.
 */
public class Board {

    public GameSide winner;
    public boolean judged;

    public boolean hasWon(GameSide side) {
        return winner == side;
    }
}
