package app.game2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * A passive implementation of MoveStatus for cases where no move state is required.
 *
 * <p>
 * It always reports that there is no pending move and provides no pending cell.
 */
public class NoOpMoveStatus<MOVE extends PieceMove> implements MoveStatus<MOVE> {

    /**
     * The argument is ignored, so every instance behaves the same.
     */
    public NoOpMoveStatus(boolean ignored) {}

    @Override
    public Cell pendingCell() {
        return null;
    }

    @Override
    public boolean isPending() {
        return false;
    }

}
