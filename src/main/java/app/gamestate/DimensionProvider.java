/*
 * Supplies a dimension whose type is bound to the same coordinate type as the interface.
 */
package app.gamestate;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface DimensionProvider<COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    DIM getDimension();
}
