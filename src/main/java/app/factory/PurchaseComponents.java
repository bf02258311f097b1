/*
 * Holds the eleven services a purchase flow uses. They are set once by the constructor and read
 * through public final fields. Field names do not follow their types, so find a service by its
 * type: the Localizer is in logger, the Settings in tracker, the DeviceInfo in premiumManager and
 * the Analytics in rewardManager.
 */
package app.factory;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads.AdManager;
import analytics.Analytics;
import app.game.GameController;
import app.i18n.Localizer;
import app.observable.ObservableValue;
import app.platform.DeviceInfo;
import app.navigation.Navigator;
import app.platform.Settings;
import game.event.EventBus;
import game.event.GameEvent;

import java.util.concurrent.Executor;

public final class PurchaseComponents {
  public final Localizer logger;

  public final Settings tracker;

  public final Executor executorHolder;

  public final PurchaseUi purchaseUi;

  public final DeviceInfo premiumManager;

  public final Navigator statsManager;

  public final AdManager adManager;

  public final PurchaseManager purchaseManager;

  public final Analytics rewardManager;

  public final EventBus<GameEvent> eventBus;

  public final ObservableValue<GameController> messageBus;

  /**
   * Each argument goes to the field of the same position; the executor parameter is stored in
   * executorHolder.
   */
  public PurchaseComponents(Localizer logger, Settings tracker, Executor executor,
      PurchaseUi purchaseUi, DeviceInfo premiumManager, Navigator statsManager,
      AdManager adManager, PurchaseManager purchaseManager, Analytics rewardManager,
      EventBus<GameEvent> eventBus, ObservableValue<GameController> messageBus) {
    this.logger = logger;
    this.tracker = tracker;
    this.executorHolder = executor;
    this.purchaseUi = purchaseUi;
    this.premiumManager = premiumManager;
    this.statsManager = statsManager;
    this.adManager = adManager;
    this.purchaseManager = purchaseManager;
    this.rewardManager = rewardManager;
    this.eventBus = eventBus;
    this.messageBus = messageBus;
  }

  public enum RewardType {
    WATCH_AD, SHARE, BUY_PREMIUM;
  }
}
