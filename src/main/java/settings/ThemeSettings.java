/*
 * Holds two image paths, whether the theme has pieces, and the theme's CellIndexSource. All fields
 * are fixed at construction, and nothing is loaded or checked here.
 */
package settings;

import game.board.CellIndexSource;

/**
 * Board art of the current theme. A null path means no such image.
 */
public final class ThemeSettings {
    public final String backgroundPath;
    public final String boardFrontPath;
    public final boolean hasPieces;
    public final CellIndexSource cellIndices;

    public ThemeSettings(String backgroundPath, String boardFrontPath, boolean hasPieces, CellIndexSource cellIndices) {
        this.backgroundPath = backgroundPath;
        this.boardFrontPath = boardFrontPath;
        this.hasPieces = hasPieces;
        this.cellIndices = cellIndices;
    }
}
