/*
 * Adapts Selection calls into CellInputListener calls. Its one piece of state, dragging, turns a
 * stream of select calls into a drag start, moves and an end. Taps, flings and keys pass straight
 * through without touching that state.
 */
package selection;

import com.rensalix.serializable.tile.Coordinate;

import direction.CellDirection;
import geometry.ScreenPoint;
import input.CellInputListener;
import input.Direction;

/**
 * The Selection the game screen drives, handed on to the game's cell input listener: a tap, a
 * drag (picked up by the first select, moved by the next ones, dropped by a select with drop set),
 * a fling as a direction, and keys on a focused cell.
 */
public final class InputSelection implements Selection<Coordinate> {
    public final CellInputListener listener;
    /**
     * True from the first non-drop select until a drop; it is a plain public field with no
     * synchronisation.
     */
    public boolean dragging;

    public InputSelection(CellInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void tap(Coordinate cell, ScreenPoint point, boolean primary) {
        // Always a single tap; the fourth flag is the negation of primary, so only a non-primary
        // tap sets it.
        listener.tap(cell, 1, primary, !primary);
    }

    @Override
    public void select(Coordinate cell, ScreenPoint point, boolean drop) {
        // Example: select(a, false), select(b, false), select(c, true) gives dragStart(a),
        // drag(b), dragEnd(c); a drop with no drag in progress still sends dragEnd.
        if (drop) {
            dragging = false;
            listener.dragEnd(cell, point, true);
        } else if (!dragging) {
            dragging = true;
            listener.dragStart(cell, point, true);
        } else {
            listener.drag(cell, point);
        }
    }

    @Override
    public void fling(Direction direction) {
        switch (direction) {
            case RIGHT:
                listener.directionPressed(CellDirection.RIGHT);
                break;
            case LEFT:
                listener.directionPressed(CellDirection.LEFT);
                break;
            case UP:
                listener.directionPressed(CellDirection.UP);
                break;
            // Every other Direction value maps to DOWN.
            default:
                listener.directionPressed(CellDirection.DOWN);
        }
    }

    /** A key on the focused cell: the cell is hovered, then gets the key. */
    @Override
    public void updateCell(Coordinate cell, int keyCode, boolean opponent, boolean repeat) {
        listener.hover(cell);
        listener.keyDown(cell, keyCode);
    }
}
