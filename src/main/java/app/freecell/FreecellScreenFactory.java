/*
 * Builds a new FreecellScreen on each get call from eight providers, calling every provider's get
 * and passing the results to the screen's constructor. The providers are stored without null
 * checks, so a missing one fails only when get runs. Match arguments by type rather than by field
 * name: soundProvider supplies the active game holder and aiProvider the ad service.
 */
package app.freecell;

import javax.inject.Provider;
import ads.AdService;
import app.persistence.FlagStore;
import app.logging.LoggerFactory;
import game.event.EventBus;
import game.event.GameEvent;
import app.session.ActiveGameHolder;
import app.games.multiplayer.GameService;
import app.ai.DifficultyList;

public final class FreecellScreenFactory implements Provider {
  public final Provider<LoggerFactory> gameDataProvider;
  public final Provider<GameService> boardProvider;
  public final Provider<FlagStore> assetProvider;
  public final Provider<ActiveGameHolder> soundProvider;
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  public final Provider<GameTable> gameProvider;
  public final Provider<DifficultyList> settingsProvider;
  public final Provider<AdService> aiProvider;

  public FreecellScreenFactory(
      Provider<LoggerFactory> gameDataProvider,
      Provider<GameService> boardProvider,
      Provider<FlagStore> assetProvider,
      Provider<ActiveGameHolder> soundProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<GameTable> gameProvider,
      Provider<DifficultyList> settingsProvider,
      Provider<AdService> aiProvider) {
    this.gameDataProvider = gameDataProvider;
    this.boardProvider = boardProvider;
    this.assetProvider = assetProvider;
    this.soundProvider = soundProvider;
    this.eventBusProvider = eventBusProvider;
    this.gameProvider = gameProvider;
    this.settingsProvider = settingsProvider;
    this.aiProvider = aiProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the dependencies are obtained in this order.
    return new FreecellScreen(
        gameDataProvider.get(),
        boardProvider.get(),
        assetProvider.get(),
        soundProvider.get(),
        eventBusProvider.get(),
        gameProvider.get(),
        settingsProvider.get(),
        aiProvider.get());
  }
}
