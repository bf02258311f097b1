package app.game2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Exposes whether a move is pending and, if one is, its cell.
 */
public interface MoveStatus<MOVE extends PieceMove> {

    /**
     * @return cell of the pending move. Return null if there's no pending move.
     */
    Cell pendingCell();

    /**
     * @return true if there's a pending move.
     */
    boolean isPending();

}
