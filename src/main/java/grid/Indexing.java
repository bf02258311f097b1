/*
 * Static row-major indexing helper, with the same formula as Cells.indexOf but taking a Coordinate
 * and a Dimension.
 */
package grid;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Row-major index of a cell in a grid of the given dimension.
 */
public final class Indexing {
    private Indexing() {
    }

    public static int indexOf(Coordinate coordinate, Dimension dimension) {
        // The coordinate must be a Cell, or this cast throws ClassCastException.
        Cell cell = (Cell) coordinate;
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
