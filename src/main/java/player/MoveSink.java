/*
 * submit takes the picked coordinate, its screen point and a confirmed flag.
 */
package player;

import com.rensalix.serializable.tile.Coordinate;

import geometry.ScreenPoint;

/**
 * Takes the cell a player picks as its input.
 */
public interface MoveSink<C> {
    void submit(Coordinate coordinate, ScreenPoint point, boolean confirmed);
}
