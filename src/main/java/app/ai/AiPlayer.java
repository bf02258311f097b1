/*
 * Marker type for a computer opponent, parameterized by its move type.
 */
package app.ai;

import com.rensalix.serializable.move.PieceMove;

public interface AiPlayer<MOVE extends PieceMove> {
}
