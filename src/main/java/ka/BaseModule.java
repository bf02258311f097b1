/*
 * Declares an empty abstract base class typed by its piece, move and renderer types.
 */
package ka;

import com.rensalix.serializable.move.PieceMove;

import piece.Piece;
import render.Renderer;

public abstract class BaseModule<
        TYPE extends Piece,
        MOVE extends PieceMove,
        RENDER extends Renderer> {}
