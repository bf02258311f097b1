/*
 * Stores one object per grid cell in a flat list, turning each cell into a slot index from its row
 * and column.
 */
package cellmap;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

/**
 * One slot per cell of a dimension, in the dimension's row-major order.
 */
public final class CellMap {
    public final Dimension dimension;
    public final List<Object> values;

    public CellMap(Dimension dimension) {
        this.dimension = dimension;
        // The list is filled with nulls because ArrayList.set only replaces existing slots; an
        // unset cell reads as null.
        this.values = new ArrayList<>(dimension.size());
        for (int i = 0; i < dimension.size(); i++) {
            values.add(null);
        }
    }

    public Object get(Cell cell) {
        return values.get(index(cell));
    }

    public void put(Cell cell, Object value) {
        values.set(index(cell), value);
    }

    public int index(Cell cell) {
        // With 3 columns, cell (2,1) lands in slot 2 * 3 + 1 = 7; the cell must lie inside the
        // dimension, or it maps to another row's slot or throws.
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
