/*
 * Translates a model cell into the cell used for drawing.
 */
package coords;

import com.rensalix.serializable.tile.Cell;

/**
 * Maps a model cell to the cell it is drawn at.
 */
public interface CellConverter {
    Cell convert(Cell cell);
}
