/*
 * A grid position by row and column, with neighbour lookups through directions and offsets and
 * equality by value. of() hands out shared instances for small positions so that common cells are
 * not reallocated.
 */
package com.rensalix.serializable.tile;

import direction.CellDirection;
import direction.Offset;

/**
 * A grid cell by row and column. Cells from of() inside 0..63 are shared instances; equality is by
 * row and column in every case.
 */
public final class Cell implements Coordinate {
    private static final int CACHE = 64;
    /**
     * 64 by 64 gives 4096 shared cells, indexed row * 64 + column; cell (2,5) sits at 133.
     */
    private static final Cell[] CELLS = new Cell[CACHE * CACHE];

    static {
        for (int r = 0; r < CACHE; r++) {
            for (int c = 0; c < CACHE; c++) {
                CELLS[r * CACHE + c] = new Cell(r, c);
            }
        }
    }

    private final int row;
    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        if (row >= 0 && row < CACHE && column >= 0 && column < CACHE) {
            return CELLS[row * CACHE + column];
        }
        // Positions outside the cache, including negative ones, get a new instance on each call,
        // so cells must be compared with equals, not ==.
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * The neighbour one step along the direction's offset.
     */
    public Cell apply(CellDirection direction) {
        return apply(direction.offset);
    }

    /**
     * x moves along the columns and y along the rows.
     */
    public Cell apply(Offset offset) {
        // There is no bounds check: a step off the board gives a cell outside it, such as row -1,
        // which Dimension.isValid rejects.
        return of(row + offset.y, column + offset.x);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cell)) return false;
        Cell other = (Cell) o;
        return row == other.row && column == other.column;
    }

    @Override
    public int hashCode() {
        // Cells such as (0,31) and (1,0) share the hash 31; equals still tells them apart.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return "(" + row + "," + column + ")";
    }
}
