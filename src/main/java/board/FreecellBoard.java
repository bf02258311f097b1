/*
 * Holds the FreeCell board size, taken from Cells.boardSize, as a constant; the private
 * constructor keeps the class from being instantiated.
 */
package board;

import com.rensalix.serializable.tile.Dimension;

import app.freecell.Cells;

/**
 * The FreeCell grid: row 0 for freecells and foundations, rows 1..20 for the eight piles.
 */
public final class FreecellBoard {
    public static final Dimension DIMENSION = Cells.boardSize;

    private FreecellBoard() {
    }
}
