/*
 * Holds one TimedGameSession in a public final field that is set once by the constructor. The four
 * type parameters only carry through to the session's type, and no check is made on the value.
 */
package app.session;

import piece.Piece;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Wraps a single timed game session so it can be passed around as one fixed value.
 */
public class TimedGameSessionHolder<TYPE extends Piece,
        COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final TimedGameSession<TYPE, COORD, DIM, MOVE> playerSource;

    public TimedGameSessionHolder(TimedGameSession<TYPE, COORD, DIM, MOVE> playerSource) {
        this.playerSource = playerSource;
    }

}
