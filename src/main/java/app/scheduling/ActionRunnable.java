/*
 * Runs one of many small deferred actions, picked by the int kind fixed at construction. run()
 * casts target to the type that kind expects, so a mismatched pair fails with a
 * ClassCastException. The actions include queuing a failure report for stored records, removing ad
 * views, starting a purchase after a restore, dispatching UI and sound events, disconnecting a
 * games client on stop, and opening named preference stores. Any kind outside 0 to 14 falls to the
 * default branch, where target is treated as a flag store.
 */
package app.scheduling;

import android.widget.RelativeLayout;

import com.rensalix.AndroidLauncher;

import app.catalog.LicenseType;
import app.deeplink.DeepLinkRouter;
import app.factory.PurchaseComponents;
import app.game3.GameHelper;
import app.scores.PreferencesLongStore;
import app.storage.PreferencesBlobStore;
import app.storage.PreferencesFlagStore;
import app.ui3.CoinWallet;
import app.ui3.ProfilePage;

import app.navigation.Navigator;

import app.util.StackTraces;

import game.event.CustomSoundEvent;
import game.event.EventBus;
import game.event.SimpleMarker;
import game.event.UiEvent;

import app.logging.DebugLogger;
import app.logging.Logger;

import app.menu.Menu;

import app.startup.Starter;

import app.ads.PromotionAdManager;

import app.prefs.PrefsHelper;

import app.refresh.Refresher;

public final class ActionRunnable implements Runnable {
    final public Object target;
    final public int kind;
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final TaskContext context = (TaskContext) this.target;
                // Queues CallbackTask kind 2, whose call() reports every record in the context's
                // data store to the listener as failed with a retry count of 1.
                context.sender.submit(new CallbackTask(context, 2));
                break;
            case 1:
                final AndroidLauncher.AppDelegate delegate = (AndroidLauncher.AppDelegate) this.target;
                final PromotionAdManager manager = (PromotionAdManager) delegate.adManager;
                final RelativeLayout container = delegate.rootLayout;
                ((DebugLogger) manager.logger).log("Remove adview called", new Object[0]);
                container.removeView(manager.bannerView);
                container.removeView(manager.promptView);
                break;
            case 2:
                final PromotionAdManager manager2 = (PromotionAdManager) this.target;
                try {
                    manager2.tracker.logEvent("ui_events", "purchase_prompt_ads_clicked");
                    // The restore runs before the purchase; if either throws, any step not yet run
                    // is skipped and only the error message is logged.
                    manager2.purchases.purchaseRestore();
                    manager2.purchases.purchase(manager2.offer.productId);
                } catch (Throwable throwable) {
                    ((DebugLogger) manager2.logger).log("Error handling iap %s", new Object[]{throwable.getMessage()});
                }
                break;
            case 3:
                ((PurchaseComponents) this.target).eventBus.dispatchAsync(new UiEvent(6));
                break;
            case 4:
                ((Refresher) this.target).refresh();
                break;
            case 5:
                ((Starter) this.target).start();
                break;
            case 6:
                final GameHelper helper = (GameHelper) this.target;
                helper.log("onStop");
                helper.logDebug("onStop");
                // Only a connected client is disconnected, but the connecting, resolving and
                // pending-result state below is cleared on both paths.
                if (helper.apiClient.isConnected()) {
                    helper.log("Disconnecting client due to onStop");
                    helper.apiClient.disconnect();
                } else {
                    helper.log("Client already disconnected when we got onStop.");
                }
                helper.connecting = false;
                helper.resolving = false;
                helper.pendingResult = null;
                break;
            case 7:
                final PreferencesLongStore store = (PreferencesLongStore) this.target;
                // Assigns the preferences named leaderboard, replacing any object already held;
                // unlike the coin wallet branch, nothing checks for one that is already open.
                store.preferences = PrefsHelper.open(store.platform, "leaderboard");
                break;
            case 8:
                final DeepLinkRouter router = (DeepLinkRouter) this.target;
                // The UI event is dispatched before the availability check, so it fires even when
                // no purchase is attempted.
                router.deps.events.dispatch(new UiEvent(5));
                if (router.deps.analytics.isAvailable()) {
                    try {
                        router.deps.purchaseManager.purchaseRestore();
                        // A failure in either the restore or the purchase is caught and logged
                        // with both its message and the formatted stack trace.
                        router.deps.purchaseManager.purchase(router.deps.analytics.productId);
                    } catch (Throwable throwable) {
                        final Logger logger = router.logger;
                        final String text = "Error handling purchase %s %s";
                        final String exception = throwable.getMessage();
                        final Object detail = StackTraces.format(throwable);
                        ((DebugLogger) logger).log(text, new Object[]{exception, detail});
                    }
                }
                break;
            case 9:
                ((Navigator) this.target).navigate(0L, null, null, null);
                break;
            case 10:
                final Menu menu = (Menu) this.target;
                menu.events.dispatch(new UiEvent(2));
                break;
            case 11:
                final ProfilePage page = (ProfilePage) this.target;
                // Runs the purchases callback if one is set; a null callback makes this branch a
                // no-op.
                final Runnable onRestored = page.purchases.callback;
                if (onRestored != null) {
                    onRestored.run();
                }
                break;
            case 12:
                final CoinWallet wallet = (CoinWallet) this.target;
                // The wallet loads only once. prefs is assigned before the balance is read, so a
                // later run skips this block even if that read failed.
                if (wallet.prefs == null) {
                    wallet.prefs = PrefsHelper.open(wallet.config, "gameCoin");
                    try {
                        wallet.coinBalance = wallet.prefs.getInteger("coin_balance");
                    } catch (RuntimeException error) {
                        error.getMessage();
                    }
                    // A zero balance is raised to 1000 for a paid license or a TV platform. For
                    // example, a TV device with a stored 0 starts at 1000, while a non-paid,
                    // non-TV device keeps 0.
                    if (wallet.coinBalance == 0 && (wallet.catalog == LicenseType.PAID || wallet.platform.isTv())) {
                        wallet.coinBalance = 1000;
                    }
                }
                break;
            case 13:
                final EventBus bus = (EventBus) this.target;
                bus.dispatch(new CustomSoundEvent("cardMove.mp3"));
                break;
            case 14:
                final PreferencesBlobStore blobStore = (PreferencesBlobStore) this.target;
                // Same pattern as the leaderboard store, using the preferences named blob.
                blobStore.preferences = PrefsHelper.open(blobStore.platform, "blob");
                break;
            default:
                final PreferencesFlagStore flagStore = (PreferencesFlagStore) this.target;
                // Opens the preferences named set before the log line and the SimpleMarker
                // dispatch, so the marker is only sent once the preferences are assigned.
                flagStore.preferences = PrefsHelper.open(flagStore.platform, "set");
                ((DebugLogger) flagStore.logger).log("Gdx storage loaded", new Object[0]);
                flagStore.lifecycle.dispatchAndRecord(new SimpleMarker());
                break;
        }
    }
}
