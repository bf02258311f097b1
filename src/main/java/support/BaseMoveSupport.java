package support;

import com.rensalix.serializable.move.PieceMove;

/**
 * Move helpers of a game, typed on its move record.
 */
public abstract class BaseMoveSupport<M extends PieceMove> {
}
