/*
 * Holds one row-spacing value, fixed at construction.
 */
package app.freecell;

/**
 * Spacing of the pile rows, in cell heights.
 */
public class PileMetrics {
    public final float rowSpacing;

    public PileMetrics(float rowSpacing) {
        this.rowSpacing = rowSpacing;
    }
}
