/*
 * Immutable holder of three board display settings; all fields are public and final, and zoomLevel
 * is stored without any range check.
 */
package app.game;

public final class BoardDisplayOptions {
   public final boolean showCoordinates;
   public final int zoomLevel;
   public final boolean highlightMoves;

   public BoardDisplayOptions(boolean showCoordinates, int zoomLevel, boolean highlightMoves) {
      this.showCoordinates = showCoordinates;
      this.zoomLevel = zoomLevel;
      this.highlightMoves = highlightMoves;
   }
}
