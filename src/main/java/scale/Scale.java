/*
 * An immutable wrapper around one float factor; the value is not range-checked.
 */
package scale;

/**
 * A scale factor for a game's tiles.
 */
public final class Scale {
    public final float value;

    public Scale(float value) {
        this.value = value;
    }
}
