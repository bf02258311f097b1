/*
 * Mutable drag state with a fixed capacity; callers set and clear the three slots as plain public
 * fields.
 */
package holder;

/**
 * What is being dragged: the selection, the point the drag began at and the cell it began on;
 * all null when nothing is dragged.
 */
public final class DragSlot {
    public final int capacity;
    public Object selection;
    public Object origin;
    public Object cell;

    public DragSlot(int capacity) {
        this.capacity = capacity;
    }
}
