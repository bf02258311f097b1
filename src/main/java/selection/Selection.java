/*
 * The game screen resolves pointer and key input to cells and calls these methods; InputSelection
 * turns them into CellInputListener calls.
 */
package selection;

import com.rensalix.serializable.tile.Coordinate;

import geometry.ScreenPoint;
import input.Direction;

/**
 * Receives the board input that the game screen resolves to cells.
 */
public interface Selection<C extends Coordinate> {
    void tap(C cell, ScreenPoint point, boolean primary);

    void select(C cell, ScreenPoint point, boolean drop);

    void fling(Direction direction);

    void updateCell(C cell, int direction, boolean opponent, boolean repeat);
}
