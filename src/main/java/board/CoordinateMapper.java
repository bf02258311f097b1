/*
 * Turns a board cell into the coordinate type that the game's moves use.
 */
package board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

/**
 * Maps a board cell back to the game's coordinate.
 */
public interface CoordinateMapper {
    Coordinate toCoordinate(Cell cell);
}
