/*
 * Adds undo, a move count and a piece store to Game, and fills in three Game methods from them:
 * the outcome is getResult, finished is getResult().isOver(), and the state is the piece store.
 */
package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import engine.Game;
import outcome.GameOutcome;
import state.BoardState;
import store.Board;

/**
 * A game with undo, a move count and a piece store; the engine's outcome and state are read from
 * its result and piece store.
 */
public interface BoardGame<P, C extends Coordinate, D extends DimensionType<C>, M extends PieceMove>
        extends Game<P, C, D, M> {
    boolean undo();

    GameOutcome getResult();

    int getMoveCount();

    boolean isOver();

    Board getPieceStore();

    @Override
    default GameOutcome getOutcome() {
        return getResult();
    }

    @Override
    default boolean isFinished() {
        // getResult must not return null here, or this throws NullPointerException.
        return getResult().isOver();
    }

    /**
     * The cast throws ClassCastException unless the piece store is also a BoardState.
     */
    @SuppressWarnings("unchecked")
    @Override
    default BoardState<P> getState() {
        return (BoardState<P>) getPieceStore();
    }
}
