/*
 * Immutable border settings: enabled switches the border on, and useFrame picks the textured frame
 * sized by thickness over a line of lineWidth. The colour is kept as a string; nothing here parses
 * it.
 */
package settings;

/**
 * The board's border: a textured frame of the given thickness, or a plain line in a colour.
 */
public final class BorderStyle {
    public final boolean enabled;
    public final boolean useFrame;
    public final int thickness;
    public final float lineWidth;
    public final String color;

    public BorderStyle(boolean enabled, boolean useFrame, int thickness, float lineWidth, String color) {
        this.enabled = enabled;
        this.useFrame = useFrame;
        this.thickness = thickness;
        this.lineWidth = lineWidth;
        this.color = color;
    }
}
