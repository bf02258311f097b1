/*
 * One-method entry point for local moves; GameSessionController implements it by handing the move
 * to the submitter.
 */
package app.session;

import com.rensalix.serializable.move.PieceMove;
import piece.Piece;

/**
 * Takes a move made on this device and hands it to the game.
 */
public interface MoveApplier<TYPE extends Piece, MOVE extends PieceMove> {

    void apply(MOVE move);
}
