/*
 * Contract for the rules behind a game session. A proposed move goes through buildMove, which
 * returns null when the move may not be played. loadGame takes settings, a dimension type and a
 * move list and returns a boolean. reset starts again from settings, and undo steps back one move.
 */
package gameplay;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

import moves.MoveResult;
import outcome.GameOutcome;

/**
 * The rules engine a game session drives: builds each move's result, reports the outcome, starts
 * and reloads games.
 */
public interface GameRulesEngine<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    GameSide getSide();

    boolean isFinished();

    List<MOVE> getMoves();

    /** The result of the move, or null when it may not be played. */
    MoveResult buildMove(MOVE move);

    GameOutcome getOutcome();

    DIM getDimensionType();

    boolean loadGame(TwoPlayerBoardGameSettings settings, DIM dimensionType, List<MOVE> moves);

    void reset(TwoPlayerBoardGameSettings settings, boolean keepCurrent);

    /** Takes back the last move; false when there is none. */
    boolean undo();
}
