/*
 * Static helper that gives a cell's row-major index.
 */
package geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

public final class Cells {
    private Cells() {
    }

    /**
     * Row-major index of the cell, the order in which Dimension iterates its cells.
     */
    public static int indexOf(Cell cell, DimensionType<?> dimensionType) {
        // Row times the number of columns, plus the column: row 2, column 3 on 8 columns gives 19.
        // The cast requires the dimension type to be a Dimension.
        return cell.getRow() * ((Dimension) dimensionType).getNumberOfColumns() + cell.getColumn();
    }
}
