/*
 * Immutable point in stage coordinates, with exact float equality and a hash built from the bit
 * patterns of both coordinates.
 */
package geometry;

/**
 * A point in stage coordinates.
 */
public final class ScreenPoint {
    public final float x;
    public final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenPoint)) return false;
        ScreenPoint other = (ScreenPoint) o;
        return x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        // Prints in the form "(12.5,30.0)", with no space.
        return "(" + x + "," + y + ")";
    }
}
