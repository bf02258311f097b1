/*
 * Keeps the moves of the active game in one list. GameSessionController appends to it, and
 * GameLoader clears it for every new game and refills it when restoring.
 */
package app.session;

import app.history.HistoryStore;
import com.rensalix.serializable.move.PieceMove;

import java.util.ArrayList;
import java.util.List;

/**
 * The moves played in the active game, in order.
 */
public class GameHistory<MOVE extends PieceMove> implements HistoryStore<MOVE> {

    public final List<MOVE> moves = new ArrayList<>();

    public void add(MOVE move) {
        moves.add(move);
    }

    public void clear() {
        moves.clear();
    }

    @Override
    public List<MOVE> getMoves() {
        // Returns the live list, not a copy; GameLoader.restore adds to it directly.
        return moves;
    }
}
