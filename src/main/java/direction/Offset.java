/*
 * Immutable integer grid step. of() makes a new instance on each call and there is no equals, so
 * compare the fields, not the references.
 */
package direction;

/**
 * A step on the grid: x along the columns, y along the rows.
 */
public final class Offset {
    public final int x;
    public final int y;

    private Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static Offset of(int x, int y) {
        return new Offset(x, y);
    }
}
