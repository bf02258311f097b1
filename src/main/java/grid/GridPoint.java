/*
 * Coords with a named row and column; the superclass gets the row as x and the column as y.
 */
package grid;

import geom.Coords;

/**
 * A position in grid units by row and column (x is the row, y the column).
 */
public final class GridPoint extends Coords {
    public final float row;
    public final float column;

    public GridPoint(float row, float column) {
        super(row, column);
        this.row = row;
        this.column = column;
    }
}
