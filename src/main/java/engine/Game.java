/*
 * Contract through which the engine drives a game, generic over piece, coordinate, dimension and
 * move types. applyMove accepts any PieceMove, while getMoves and isLegal use the game's own move
 * type M.
 */
package engine;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

import outcome.GameOutcome;
import state.BoardState;

/**
 * A board game as the engine drives it: side to move, moves so far, legality, outcome and board.
 */
public interface Game<P, C extends Coordinate, D extends DimensionType<C>, M extends PieceMove> {
    GameSide getSide();

    boolean isFinished();

    List<M> getMoves();

    GameOutcome getOutcome();

    BoardState<P> getState();

    void applyMove(PieceMove move);

    boolean isLegal(M move);
}
