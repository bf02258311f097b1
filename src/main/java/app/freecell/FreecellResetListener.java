package app.freecell;

import listeners.Listener;
import input.ScreenEvent;

/**
 * Re-lays out the AI stats view on any screen event; the event's data is not read.
 */
public final class FreecellResetListener implements Listener {
  public final AiStatsPresenter.StatsView callback;

  @Override
  public final void onEvent(ScreenEvent eventData) {
    this.callback.layout();
  }

  public FreecellResetListener(AiStatsPresenter.StatsView callback) {
    this.callback = callback;
  }
}
