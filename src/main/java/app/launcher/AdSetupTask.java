/*
 * Runs one of two launcher jobs picked by mode. Mode 0 reads the ad config, save state, event bus
 * and executor from the game component. When ads apply, it queues promotion and purchase-restore
 * work, may attach the banner and prompt views to the root layout and start the ad manager, and
 * always ends by giving the activity to the exit action. Any other mode runs a follow-up action on
 * the main thread.
 */
package app.launcher;

import android.util.Log;
import android.widget.RelativeLayout;

import app.actions.OpenUriAction;
import app.actions.AdFollowUpAction;
import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.PromotionAdManager;
import app.factory.GameComponent;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.scheduling.TaskRunnable;

import com.rensalix.AndroidLauncher;

import game.event.EventBus;
import game.event.GameEvent;

import java.util.concurrent.Executor;

/**
 * Mode 0 sets up purchases and ads, then hands the activity to the state provider whether or not
 * ads ran. Any other mode posts AdFollowUpAction to the UI thread.
 */
public final class AdSetupTask implements Runnable {
  /**
   * 0 selects the setup branch; every other value selects the UI-thread branch.
   */
  public final int mode;
  public final AndroidLauncher.AppDelegate launcher;

  public AdSetupTask(AndroidLauncher.AppDelegate appDelegate, int mode) {
    this.mode = mode;
    this.launcher = appDelegate;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        AndroidLauncher.AppDelegate appDelegate = launcher;
        AdConfig adConfig = ((GameComponent) appDelegate.component).preferencesProvider.get();
        AdManager saveGame = ((GameComponent) appDelegate.component).saveGameProvider.get();
        boolean bannerAdsEnabled = true;
        // Ads apply only when the config enables them and saveGame.isActive() is false. For
        // example, adsEnabled true with an active save gives false, which skips both the queued
        // work and the banner.
        boolean adsActive = adConfig.adsEnabled && !saveGame.isActive();
        ((GameComponent) appDelegate.component).colorProvider.get().getBoolean("exit_ads_enabled", false);
        EventBus<GameEvent> eventBus = ((GameComponent) appDelegate.component).getBoardGameEngineProvider();
        Executor executor = ((GameComponent) appDelegate.component).threadPoolProvider.get();
        // skipPromotion suppresses the queued work and the banner alike. OpenUriAction is
        // submitted before restore runs, so the two may overlap. Restore runs on this thread, and
        // any Throwable from it is caught, so a failing restore does not stop the banner and
        // exit-action steps.
        if (!appDelegate.skipPromotion && adsActive) {
          executor.execute(new OpenUriAction(appDelegate, eventBus, 1));
          try {
            ((GameComponent) appDelegate.component).purchaseManagerProvider.get().purchaseRestore();
          } catch (Throwable ignored) {
            // ignore
          }
          executor.execute(new TaskRunnable(appDelegate, eventBus, 3));
        }
        boolean isTv = ((GameComponent) appDelegate.component).getAppStateProvider().isTv();
        // The banner is turned off when there is no ad manager, when the "banner_ads_enabled" flag
        // is false, or on a TV. The flag's default is derived from adConfig.bannerAdsDefault.
        if (appDelegate.adManager == null || !((GameComponent) appDelegate.component).colorProvider.get().getBoolean("banner_ads_enabled", androidx.fragment.app.a_2.d(adConfig.bannerAdsDefault)) || isTv) {
          bannerAdsEnabled = false;
        }
        Log.d("Adview", "Is TV " + isTv + " bannerAdsEnabled " + bannerAdsEnabled);
        // Both views are added to the root layout before start() is called. bringToFront keeps the
        // prompt drawn above the banner and the layout's other children.
        if (!appDelegate.skipPromotion && adsActive && bannerAdsEnabled) {
          if (appDelegate.adManager != null) {
            Log.d("Adview", "Adding an adview");
            PromotionAdManager adManager = appDelegate.adManager;
            RelativeLayout relativeLayout = appDelegate.rootLayout;
            PromotionAdManager adBanner = adManager;
            Logger logger = adBanner.logger;
            Object[] args = new Object[0];
            ((DebugLogger) logger).log("Add adview called", args);
            relativeLayout.addView(adBanner.bannerView);
            relativeLayout.addView(adBanner.promptView);
            adBanner.promptView.bringToFront();
          }
          PromotionAdManager adManager = appDelegate.adManager;
          if (adManager != null) {
            adManager.start();
          }
        }
        ((GameComponent) appDelegate.component).exitActionProvider.get().activity = appDelegate.activity;
        return;
      default:
        AndroidLauncher.AppDelegate delegate = launcher;
        // runOnUiThread queues AdFollowUpAction kind 2 for the activity's main thread, or runs it
        // at once if already on that thread.
        delegate.activity.runOnUiThread(new AdFollowUpAction(delegate, 2));
        return;
    }
  }
}
