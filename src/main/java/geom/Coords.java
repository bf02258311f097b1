/*
 * Immutable pair of floats in grid units; GridPoint extends it.
 */
package geom;

/**
 * A position in grid units: x along the columns, y along the rows.
 */
public class Coords {
    public final float x;
    public final float y;

    public Coords(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
