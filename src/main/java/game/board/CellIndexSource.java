/*
 * One-method contract that gives each cell its starting overlay index, given the board's
 * dimension.
 */
package game.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * The piece-overlay index a theme starts each cell with.
 */
public interface CellIndexSource {
    int initialIndex(Cell cell, Dimension dimension);
}
