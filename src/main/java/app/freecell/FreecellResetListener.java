/*
 * Re-lays out the HUD stats view whenever the board size changes; the new size itself is ignored.
 */
package app.freecell;

import sizing.SizeListener;
import geometry.BoardSize;

public final class FreecellResetListener implements SizeListener {
  public final FreecellHud.StatsView callback;

  @Override
  public final void onSizeChanged(BoardSize eventData) {
    this.callback.layout();
  }

  public FreecellResetListener(FreecellHud.StatsView callback) {
    this.callback = callback;
  }
}
