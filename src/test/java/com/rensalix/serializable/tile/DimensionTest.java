/*
 * Checks that Dimension iterates its cells row by row in the same order as Cells.indexOf, that
 * isValid rejects cells outside the grid, and how each CellDirection steps.
 */
package com.rensalix.serializable.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import direction.CellDirection;
import geometry.Cells;

public class DimensionTest {

    @Test
    public void iteratesRowMajorInIndexOrder() {
        Dimension dimension = Dimension.of(3, 4);
        int index = 0;
        for (Cell cell : dimension) {
            // With 4 columns, index 5 maps to row 5 / 4 = 1 and column 5 % 4 = 1.
            assertEquals(Cell.of(index / 4, index % 4), cell);
            assertEquals(index, Cells.indexOf(cell, dimension));
            index++;
        }
        assertEquals(12, index);
        assertEquals(12, dimension.size());
    }

    @Test
    public void validCellsStayInsideTheGrid() {
        Dimension dimension = Dimension.of(21, 8);
        assertTrue(dimension.isValid(Cell.of(0, 0)));
        assertTrue(dimension.isValid(Cell.of(20, 7)));
        assertFalse(dimension.isValid(Cell.of(21, 0)));
        assertFalse(dimension.isValid(Cell.of(0, 8)));
        // Stepping LEFT or DOWN from the origin leaves the grid, so those cells are invalid.
        assertFalse(dimension.isValid(Cell.of(0, 0).apply(CellDirection.LEFT)));
        assertFalse(dimension.isValid(Cell.of(0, 0).apply(CellDirection.DOWN)));
    }

    @Test
    public void directionsStepAlongColumnsAndRows() {
        Cell origin = Cell.of(5, 3);
        // UP adds one to the row and RIGHT adds one to the column, so DOWN_LEFT from (5, 3) gives
        // (4, 2).
        assertEquals(Cell.of(6, 3), origin.apply(CellDirection.UP));
        assertEquals(Cell.of(4, 3), origin.apply(CellDirection.DOWN));
        assertEquals(Cell.of(5, 4), origin.apply(CellDirection.RIGHT));
        assertEquals(Cell.of(4, 2), origin.apply(CellDirection.DOWN_LEFT));
        // Cells far from the origin still compare equal by value.
        assertEquals(Cell.of(100, 100), Cell.of(100, 100));
    }
}
