/*
 * Each constant carries its unit step as an Offset, for example DOWN_RIGHT is (1, -1); ALL caches
 * values() in declaration order, which is clockwise.
 */
package direction;

/**
 * The eight neighbour directions, clockwise from UP; UP steps to the next higher row.
 */
public enum CellDirection {
    UP(0, 1),
    UP_RIGHT(1, 1),
    RIGHT(1, 0),
    DOWN_RIGHT(1, -1),
    DOWN(0, -1),
    DOWN_LEFT(-1, -1),
    LEFT(-1, 0),
    UP_LEFT(-1, 1);

    public static final CellDirection[] ALL = values();

    public final Offset offset;

    CellDirection(int x, int y) {
        this.offset = Offset.of(x, y);
    }
}
