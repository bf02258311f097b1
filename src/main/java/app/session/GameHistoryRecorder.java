/*
 * Appends one serialized snapshot of the active game, made through GameStateStorage, each time
 * record() is called, which happens after every accepted move and every undo. GameLoader clears
 * the timeline at each game start, so it holds only the current game's states, oldest first.
 */
package app.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import flags.FlagReader;
import piece.Piece;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the game state after each move of the active game, oldest first.
 */
public class GameHistoryRecorder<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final GameStateStorage<TYPE, COORD, DIM, MOVE> storage;
    public final FlagReader flags;
    public final SessionSettings config;
    public final List<byte[]> timeline = new ArrayList<>();

    public GameHistoryRecorder(GameStateStorage<TYPE, COORD, DIM, MOVE> storage, FlagReader flags, SessionSettings config) {
        this.storage = storage;
        this.flags = flags;
        this.config = config;
    }

    public void record() {
        // Needs an active game, because serializing builds the state from it.
        timeline.add(storage.serialize());
    }

    public void clear() {
        timeline.clear();
    }
}
