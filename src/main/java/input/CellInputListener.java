/*
 * Callback contract for board input in board terms: positions arrive as cells plus stage points,
 * taps carry a click count and flags for the primary and secondary buttons, and directions arrive
 * as CellDirection steps.
 */
package input;

import com.rensalix.serializable.tile.Coordinate;

import direction.CellDirection;
import geometry.ScreenPoint;

/**
 * Receives what the player does on the cells of a board: drags, taps, keys and directions.
 */
public interface CellInputListener {
    void dragStart(Coordinate cell, ScreenPoint from, boolean leftSide);

    void hover(Coordinate cell);

    void keyDown(Coordinate cell, int keyCode);

    void drag(Coordinate cell, ScreenPoint at);

    void cancel();

    void directionPressed(CellDirection direction);

    void dragEnd(Coordinate cell, ScreenPoint to, boolean leftSide);

    void tap(Coordinate cell, int count, boolean primary, boolean secondary);
}
