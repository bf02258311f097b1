/*
 * Builds a snapshot of the active game from the holder's settings and time profile plus the
 * engine's board size and moves, and writes it to the saved slot. GameSessionController saves
 * after every accepted move and GameLoader after an undo. GameStateStorage reuses createState to
 * turn the game into bytes.
 */
package app.session;

import app.storage.SavedObject;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import gameplay.GameRulesEngine;
import piece.Piece;

import java.util.ArrayList;

/**
 * Captures the active game (settings, board size, moves, clock) and keeps it in the autosave slot
 * GameLoader hands it, so the game can be restored at the next start.
 */
public class AutosaveHandler<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final ActiveGameHolder holder;
    public final GameRulesEngine<TYPE, COORD, DIM, MOVE> state;
    /** Set by GameLoader; while null nothing is saved. */
    public SavedObject<TwoPlayerBoardGameState<COORD, DIM, MOVE>> target;

    public AutosaveHandler(ActiveGameHolder holder, GameRulesEngine<TYPE, COORD, DIM, MOVE> state) {
        this.holder = holder;
        this.state = state;
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> createState() {
        // Needs a game in the holder; with none, reading its settings throws.
        ActiveGame game = holder.get();
        // The engine's moves are copied into a new list, so moves added to the engine later don't
        // change this snapshot.
        return new TwoPlayerBoardGameState<>(game.settings, state.getDimensionType(), new ArrayList<>(state.getMoves()),
                game.timeProfile);
    }

    public void save() {
        if (target != null) {
            target.save(createState());
        }
    }
}
