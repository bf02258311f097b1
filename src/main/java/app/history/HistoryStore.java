/*
 * Exposes the move list, typed by the game's move class.
 */
package app.history;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * The moves of the game being played, in order.
 */
public interface HistoryStore<MOVE extends PieceMove> {

    List<MOVE> getMoves();
}
