/*
 * Holds only the side and the id; close has nothing to release, so it does nothing.
 */
package app.player;

import com.rensalix.serializable.side.GameSide;

/**
 * A person playing on this device; their moves come from the board's input.
 */
public final class HumanPlayer implements Player {

    public final GameSide side;
    public final String id;

    public HumanPlayer(GameSide side, String id) {
        this.side = side;
        this.id = id;
    }

    @Override
    public GameSide getSide() {
        return side;
    }

    @Override
    public void close() {
    }
}
