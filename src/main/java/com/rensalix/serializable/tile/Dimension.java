/*
 * A rectangle of rows and columns that tests whether a cell lies on it, counts its cells and walks
 * them in row-major order, using the shared cells from Cell.of. of() does not validate the sizes.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A rectangular grid of rows by columns. Iteration is row-major: row 0 from column 0, then row 1.
 */
public final class Dimension implements DimensionType<Cell> {
    private final int numberOfRows;
    private final int numberOfColumns;

    private Dimension(int numberOfRows, int numberOfColumns) {
        this.numberOfRows = numberOfRows;
        this.numberOfColumns = numberOfColumns;
    }

    public static Dimension of(int numberOfRows, int numberOfColumns) {
        return new Dimension(numberOfRows, numberOfColumns);
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    public int getNumberOfColumns() {
        return numberOfColumns;
    }

    @Override
    public boolean isValid(Cell cell) {
        // A null cell counts as off the board instead of throwing.
        return cell != null
                && cell.getRow() >= 0 && cell.getRow() < numberOfRows
                && cell.getColumn() >= 0 && cell.getColumn() < numberOfColumns;
    }

    @Override
    public int size() {
        return numberOfRows * numberOfColumns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            private int index = 0;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // On a 2 by 3 grid, index 4 gives row 4 / 3 = 1 and column 4 % 3 = 1. With zero
                // columns the size is 0, so hasNext stops before this division runs.
                Cell cell = Cell.of(index / numberOfColumns, index % numberOfColumns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dimension)) return false;
        Dimension other = (Dimension) o;
        return numberOfRows == other.numberOfRows && numberOfColumns == other.numberOfColumns;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both use only the two sizes.
        return 31 * numberOfRows + numberOfColumns;
    }

    @Override
    public String toString() {
        return numberOfRows + "x" + numberOfColumns;
    }
}
