/*
 * Three shared instances stand for every state, NONE and one per winning side. The constructor is
 * private, so no other instance can exist and outcomes can be compared with ==. isOver reads the
 * flag fixed at construction: false for NONE, true for both wins.
 */
package outcome;

import com.rensalix.serializable.side.GameSide;

/**
 * How a game stands: not over (NONE) or won by a side.
 */
public final class GameOutcome {
    public static final GameOutcome NONE = new GameOutcome(null, false);
    private static final GameOutcome FIRST_WINS = new GameOutcome(GameSide.FIRST, true);
    private static final GameOutcome SECOND_WINS = new GameOutcome(GameSide.SECOND, true);

    /**
     * The winning side; null while the game is not over.
     */
    public final GameSide winner;
    private final boolean over;

    private GameOutcome(GameSide winner, boolean over) {
        this.winner = winner;
        this.over = over;
    }

    public static GameOutcome win(GameSide side) {
        // Any side other than FIRST, null included, yields SECOND_WINS.
        return side == GameSide.FIRST ? FIRST_WINS : SECOND_WINS;
    }

    public boolean isOver() {
        return over;
    }

    @Override
    public String toString() {
        return !over ? "NONE" : winner + " wins";
    }
}
