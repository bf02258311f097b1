/*
 * Immutable margins with one float per side; toString prints all four.
 */
package app.layout;

/**
 * Margins around the play area, one per side.
 */
public class StyleConfig {
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    /**
     * The argument order is left, right, bottom, top rather than clockwise, so take care when
     * building one by position.
     */
    public StyleConfig(float left, float right, float bottom, float top) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }

    @Override
    public String toString() {
        return "StyleConfig{left=" + left + ", right=" + right + ", bottom=" + bottom + ", top=" + top + '}';
    }
}
