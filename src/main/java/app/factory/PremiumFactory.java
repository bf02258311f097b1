/*
 * Has two construction modes. The four-provider constructor fixes switchId at 1 and keeps its last
 * provider in the module field. The PurchaseContext constructor fixes switchId at 0. Mode 0 reads
 * a Settings value and picks between a PlayGamesController and a PlayGamesService. Mode 1 builds a
 * NewTwoPlayerGameScreenFactory from the four providers. The three provider fields mean different
 * things in the two modes.
 */
package app.factory;

import app.games.multiplayer.PlayGamesController;
import app.games.multiplayer.PlayGamesService;
import app.platform.Settings;
import app.ui3.NewTwoPlayerGameScreenFactory;

import java.util.Objects;
import javax.inject.Provider;

public final class PremiumFactory implements Provider {
  public final Object module;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final int switchId;

  public PremiumFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
      Provider module) {
    this.switchId = 1;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.module = module;
  }

  public PremiumFactory(PurchaseContext module, Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
    this.switchId = 0;
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        PurchaseContext component = (PurchaseContext) module;
        Settings settings = (Settings) firstProvider.get();
        // Both candidates are fetched on every call before the choice is made, so both providers
        // run even though only one result is returned.
        Object gameFacade = (PlayGamesController) secondProvider.get();
        PlayGamesService playGamesService = (PlayGamesService) thirdProvider.get();
        Objects.requireNonNull(component);
        // Only Google builds use the Play Games controller
        if (settings != Settings.GOOGLE && settings != Settings.GOOGLE_INSTANT) {
          gameFacade = playGamesService;
        }
        Objects.requireNonNull(gameFacade, "Cannot return null from a non-@Nullable @Provides method");
        return gameFacade;
      }
      default: {
        Provider firstProvider = this.firstProvider;
        Provider secondProvider = this.secondProvider;
        Provider thirdProvider = this.thirdProvider;
        // In mode 1 the module field holds the fourth Provider given to the constructor.
        Provider fourthProvider = (Provider) module;
        return new NewTwoPlayerGameScreenFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
      }
    }
  }
}
