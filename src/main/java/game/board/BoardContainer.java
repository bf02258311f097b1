/*
 * Contract for a view container holding a board plus zoomable overlay and effects groups.
 */
package game.board;

import app.ui2.ZoomableGroup;
import container.ViewContainer;

public interface BoardContainer extends ViewContainer
{
  void setBoard(BoardBase<?, ?, ?> board);
  ZoomableGroup getOverlay();
  ZoomableGroup getEffects();
}
