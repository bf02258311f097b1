/*
 * Runs one of four deferred actions, chosen by `kind`, using three untyped slots that each branch
 * casts to its own types. Kind 0 builds the localized share confirmation dialog;
 * `ShareHandler.share` posts it to the UI thread. Kind 1 reacts to a chosen reward type by
 * dispatching events and either running `onDone` at once or tying it to a later match-ended event.
 * Kind 2 dispatches a state event and writes a score record. Any other kind handles a menu item's
 * coin price: it refuses, confirms or selects.
 */
package app.factory;

import android.app.AlertDialog;

import com.rensalix.freecell.R;

import java.util.Objects;

import app.handlers.EntryHandler;
import app.launcher.MatchStateFilter;
import app.observable.ObservableValue;
import apps.AppEntry;
import app.platform.Settings;
import app.ui3.MenuEntry;
import app.ui3.ScreenWithItems;
import app.ui3.SelectItemAction;
import game.event.ActionEvent;
import game.event.AppStateEvent;
import game.event.EventBus;
import game.event.FilteredAction;
import game.event.FlowEvent;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in `run`. Only 0, 1 and 2 have their own cases, and every other value
     * goes to the menu-item branch.
     */
    public final int kind;
    /**
     * `target`, `argument` and `callback` are cast differently per branch, so passing the wrong
     * types for a kind fails with a ClassCastException only when `run` executes.
     */
    public final Object target;
    public final Object argument;
    public final Object callback;

    public ActionRunnable(Object target, Object argument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int caseId = kind;
        // Starts at 2, which is the Spanish title slot. The `es` case leaves it untouched, so
        // Spanish yields "Compartir" without an assignment of its own.
        int index = 2;
        switch (caseId) {
            case 0: {
                ShareHandler handler = (ShareHandler) target;
                final String text = (String) argument;
                Runnable onDone = (Runnable) callback;

                String appName = handler.activity.getString(R.string.app_name);
                // Every occurrence of `%appName` in the incoming text becomes the `app_name`
                // string resource. The result is both shown as the message and handed to the
                // positive-button listener.
                String message = text.replace("%appName", appName);

                AlertDialog.Builder builder = new AlertDialog.Builder(handler.activity)
                        .setIcon(android.R.drawable.ic_menu_share);
                String language = handler.locale.getLanguage();
                // A null language code fails here with a NullPointerException rather than inside
                // the string switch below.
                Objects.requireNonNull(language);
                // Maps a language code to a slot in the title switch. For example `de` gives 1,
                // which gives "Teilen".
                switch (language) {
                    case "fr":
                        index = 3;
                        break;
                    case "pt":
                        index = 10;
                        break;
                    case "ko":
                        index = 8;
                        break;
                    case "nl":
                        index = 9;
                        break;
                    case "ru":
                        index = 11;
                        break;
                    case "ja":
                        index = 7;
                        break;
                    case "zh":
                        index = 16;
                        break;
                    case "it":
                        index = 6;
                        break;
                    case "tr":
                        index = 14;
                        break;
                    case "cs":
                        index = 0;
                        break;
                    // Locale reports Indonesian with the legacy code "in"
                    case "in":
                        index = 5;
                        break;
                    case "de":
                        index = 1;
                        break;
                    case "es":
                        break;
                    case "hu":
                        index = 4;
                        break;
                    case "sk":
                        index = 12;
                        break;
                    case "th":
                        index = 13;
                        break;
                    case "vi":
                        index = 15;
                        break;
                    default:
                        // Any language without a case gets -1, which no title case matches, so the
                        // English default title is used.
                        index = -1;
                        break;
                }
                String title;
                switch (index) {
                    case 0:
                        title = "Sdílet s přáteli";
                        break;
                    case 1:
                        title = "Teilen";
                        break;
                    case 2:
                        title = "Compartir";
                        break;
                    case 3:
                        title = "Publier";
                        break;
                    case 4:
                        title = "Ossza meg";
                        break;
                    case 5:
                        title = "Berbagi";
                        break;
                    case 6:
                        title = "Condividi";
                        break;
                    case 7:
                        title = "シェアする";
                        break;
                    case 8:
                        title = "공유하기";
                        break;
                    case 9:
                        title = "Delen";
                        break;
                    case 10:
                        title = "Compartilhar";
                        break;
                    case 11:
                        title = "Поделиться";
                        break;
                    case 12:
                        title = "Zdieľam";
                        break;
                    case 13:
                        title = "แชร์";
                        break;
                    case 14:
                        title = "Paylaş";
                        break;
                    case 15:
                        title = "Chia sẻ";
                        break;
                    case 16:
                        title = "分享";
                        break;
                    default:
                        title = "Share with Friends";
                        break;
                }
                // Only the positive button receives `onDone`, through `ShareDialogListener`. The
                // negative button has a null listener, so choosing it just dismisses the dialog
                // and this code never runs `onDone`.
                builder.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.yes, new ShareDialogListener(handler, appName, message, onDone))
                        .setNegativeButton(android.R.string.no, null)
                        .show();
                return;
            }
            case 1: {
                PurchaseComponents components = (PurchaseComponents) target;
                PurchaseComponents.RewardType type = (PurchaseComponents.RewardType) argument;
                Runnable onDone = (Runnable) callback;

                EventBus eventBus = components.eventBus;
                // Sent first for every reward type, including types that match none of the
                // branches below.
                eventBus.dispatchAsync(new AppStateEvent(7));
                if (type == PurchaseComponents.RewardType.WATCH_AD) {
                    // For watching an ad, `onDone` is not run inline; it is handed to
                    // `executorHolder` to execute.
                    components.eventBus.dispatchAsync(new FlowEvent(7));
                    components.executorHolder.execute(onDone);
                } else if (type == PurchaseComponents.RewardType.BUY_PREMIUM) {
                    components.eventBus.dispatchAsync(new AppStateEvent(6));
                    // If the ad manager reports active, the purchase path is skipped and `onDone`
                    // runs right away.
                    if (components.adManager.isActive()) {
                        onDone.run();
                    } else {
                        if (components.rewardManager.isAvailable()) {
                            eventBus = components.eventBus;
                            // The match-ended listener is registered before the restore and
                            // purchase calls. `onDone` then runs when that filtered event arrives,
                            // not when the calls return.
                            eventBus.addListener(new FilteredAction(MatchStateFilter.MATCH_ENDED, onDone));
                            try {
                                components.purchaseManager.purchaseRestore();
                                components.purchaseManager.purchase(components.rewardManager.productId);
                            } catch (Throwable e) {
                                e.getMessage();
                            }
                        } else {
                            // With no reward product available, `onDone` runs immediately.
                            onDone.run();
                        }
                    }
                } else if (type == PurchaseComponents.RewardType.SHARE) {
                    components.eventBus.dispatchAsync(new ActionEvent(7));
                    // For sharing, `onDone` is passed on to `statsManager.navigate` with a zero id
                    // and null arguments.
                    components.statsManager.navigate(0L, null, null, onDone);
                }
                return;
            }
            case 2: {
                EntryHandler handler = (EntryHandler) target;
                AppEntry entry = (AppEntry) argument;
                Settings settings = (Settings) callback;

                // Uses the synchronous `dispatch`, unlike the async dispatches in kind 1, so the
                // event is dispatched before the score write starts.
                handler.eventBus.dispatch(new AppStateEvent(2));
                handler.scoreWriter.write(entry.appId, "dhp", settings);
                return;
            }
            default: {
                ScreenWithItems screen = (ScreenWithItems) target;
                ObservableValue labelHolder = (ObservableValue) argument;
                MenuEntry entry = (MenuEntry) callback;

                int count = screen.model.getCoinBalance();
                // The entry's index doubles as its price in game coins.
                int entryIndex = entry.getIndex();
                boolean owned = screen.model.isOwned(entry.getLabel());
                // Owned items always pass this check. For example, a balance of 5 against an
                // unowned entry with index 10 shows the not-enough-coins notice and selects
                // nothing.
                if (count < entryIndex && !owned) {
                    screen.model.showNotEnoughCoins();
                } else {
                    final SelectItemAction action = new SelectItemAction(screen, entry, entryIndex, labelHolder);
                    // Confirmation is asked only for unowned, non-free items. With a balance of 12
                    // and index 10, the prompt reads "…for 10 game coins?" and `action` runs only
                    // through the controller. Owned or index-0 entries are selected directly.
                    if (!owned && entryIndex != 0) {
                        screen.controller.confirm("Would you like to purchase this asset\nfor " + entryIndex + " game coins?", action);
                    } else {
                        action.run();
                    }
                }
                return;
            }
        }
    }
}
