/*
 * Pairs a dimension with one int per cell. The array is stored as passed, not copied, so writes
 * through values are shared with the caller.
 */
package grid;

import com.rensalix.serializable.tile.Dimension;

/**
 * One int per cell of a dimension, row by row; -1 marks a free cell.
 */
public class Grid {
    public final int[] values;
    public final Dimension dimensionType;

    public Grid(Dimension dimensionType, int[] values) {
        this.dimensionType = dimensionType;
        this.values = values;
    }
}
