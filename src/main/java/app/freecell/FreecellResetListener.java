package app.freecell;

import sizing.SizeListener;
import geometry.BoardSize;

/**
 * Re-lays out the AI stats view on any screen event; the event's data is not read.
 */
public final class FreecellResetListener implements SizeListener {
  public final AiStatsPresenter.StatsView callback;

  @Override
  public final void onSizeChanged(BoardSize eventData) {
    this.callback.layout();
  }

  public FreecellResetListener(AiStatsPresenter.StatsView callback) {
    this.callback = callback;
  }
}
