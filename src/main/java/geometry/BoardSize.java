/*
 * Immutable value type whose equality is on exact float values, so it can key hash maps.
 */
package geometry;

/**
 * A width and height in world units (screens, boards, cells).
 */
public final class BoardSize {
    public final float width;
    public final float height;

    public BoardSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoardSize)) return false;
        BoardSize other = (BoardSize) o;
        // The comparison is exact, so 100f and 100.0001f count as different.
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(width) + Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        // Prints in the form "100.0x40.0".
        return width + "x" + height;
    }
}
