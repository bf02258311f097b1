/*
 * Turns one move at a time into a move result and offers a reset hook.
 */
package app.gamestate;

import com.rensalix.serializable.move.PieceMove;

import moves.MoveResult;

public interface MoveHandler<MOVE extends PieceMove> {
    void reset();

    MoveResult process(MOVE move);
}
