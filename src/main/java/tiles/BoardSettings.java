/*
 * Immutable drawing options for the board tiles: the flip flag, margins counted in cells, padding,
 * and whether labels show.
 */
package tiles;

/**
 * How the board's tiles are drawn: flipped, margins in cells, and labels.
 */
public final class BoardSettings {
    public final boolean flipped;
    public final int marginRows;
    public final int marginColumns;
    public final int padding;
    public final boolean showLabels;

    public BoardSettings(boolean flipped, int marginRows, int marginColumns, int padding, boolean showLabels) {
        this.flipped = flipped;
        this.marginRows = marginRows;
        this.marginColumns = marginColumns;
        this.padding = padding;
        this.showLabels = showLabels;
    }
}
