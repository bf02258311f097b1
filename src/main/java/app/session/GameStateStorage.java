/*
 * Converts between the active game and bytes with the serializer of a saved-object slot, while
 * AutosaveHandler builds the state to encode. GameHistoryRecorder stores these bytes after each
 * move, and GameLoader decodes match data with deserialize.
 */
package app.session;

import app.storage.SavedObject;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import piece.Piece;

/**
 * The active game as bytes (the form an online match and a saved game carry), and back.
 */
public class GameStateStorage<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final AutosaveHandler<TYPE, COORD, DIM, MOVE> autosave;
    public final SavedObject<TwoPlayerBoardGameState<COORD, DIM, MOVE>> codec;

    public GameStateStorage(AutosaveHandler<TYPE, COORD, DIM, MOVE> autosave,
                            SavedObject<TwoPlayerBoardGameState<COORD, DIM, MOVE>> codec) {
        this.autosave = autosave;
        this.codec = codec;
    }

    public byte[] serialize() {
        // Needs an active game, since createState reads from it.
        return codec.serializer.serialize(autosave.createState());
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> deserialize(byte[] data) {
        // Touches no game state; the caller decides what to do with the decoded result.
        return codec.serializer.deserialize(data);
    }
}
