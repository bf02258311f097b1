package app.game2;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import direction.CellDirection;

/**
 * Handles mapping between coordinates and board cells.
 */
public interface CellMapper<COORD extends Coordinate> {

    /**
     * Checks whether a coordinate is valid.
     *
     * @param coord coordinate to check
     * @return true if valid, false otherwise
     */
    boolean isValid(COORD coord);

    /**
     * Maps a coordinate into a board cell.
     *
     * @param coord coordinate input
     * @param resolver board resolver
     * @return resolved cell
     */
    Cell cellAt(COORD coord, CellDirection resolver);

}
