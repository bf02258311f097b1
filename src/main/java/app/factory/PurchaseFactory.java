/*
 * Builds one of two objects from eleven providers, reading each once per get() in positional
 * order. switchId decides what each position means: 0 feeds a new PurchaseComponents in its
 * constructor's order, and any other id feeds a new PlayGamesController. The casts run only inside
 * get(), so providers passed in the wrong order surface as a ClassCastException there, not at
 * construction.
 */
package app.factory;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads.AdManager;
import analytics.Analytics;
import app.game3.GameHelper;
import app.games.multiplayer.LeaderboardProvider;
import app.games.multiplayer.OnlineMatchController;
import app.games.multiplayer.PlayGamesController;
import app.games.multiplayer.SnapshotSaver;
import app.i18n.Localizer;
import app.logging.LoggerFactory;
import app.operations.MatchEventHub;
import app.observable.ObservableValue;
import app.platform.DeviceInfo;
import app.navigation.Navigator;
import app.scores.ScoreBoard;
import app.platform.Settings;
import game.event.EventBus;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PurchaseFactory implements Provider {
  public final Provider provider1;
  public final Provider provider2;
  public final Provider provider3;
  public final Provider provider4;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider7;
  public final Provider provider8;
  public final Provider provider9;
  public final Provider provider10;
  public final Provider provider11;
  /**
   * 0 selects PurchaseComponents; every other value selects PlayGamesController.
   */
  public final int switchId;

  public PurchaseFactory(Provider provider1, Provider provider2, Provider provider3,
      Provider provider4, Provider provider5, Provider provider6, Provider provider7,
      Provider provider8, Provider provider9, Provider provider10, Provider provider11,
      int switchId) {
    this.switchId = switchId;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider11 = provider11;
  }

  @Override
  public Object get() {
    switch(switchId) {
      // Java evaluates arguments left to right, so provider1 through provider11 are called in that
      // order, and an exception in one stops the rest. For example, provider3 must yield an
      // Executor and provider11 an ObservableValue.
      case 0: return new PurchaseComponents((Localizer) provider1.get(), (Settings) provider2.get(), (Executor) provider3.get(), (PurchaseUi) provider4.get(), (DeviceInfo) provider5.get(), (Navigator) provider6.get(), (AdManager) provider7.get(), (PurchaseManager) provider8.get(), (Analytics) provider9.get(), (EventBus) provider10.get(), (ObservableValue) provider11.get());
      // Positions 7 and 9 are both cast to raw EventBus, so swapping those two providers would
      // pass the casts without any error.
      default: return new PlayGamesController((LoggerFactory) provider1.get(), (Activity) provider2.get(), (LeaderboardProvider) provider3.get(), (Executor) provider4.get(), (GameHelper) provider5.get(), (SnapshotSaver) provider6.get(), (EventBus) provider7.get(), (OnlineMatchController) provider8.get(), (EventBus) provider9.get(), (MatchEventHub) provider10.get(), (ScoreBoard) provider11.get());
    }
  }
}
