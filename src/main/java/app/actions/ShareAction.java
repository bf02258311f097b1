/*
 * Runs one of several button and listener steps chosen by kind, casting target to the type that
 * kind needs. Kind 4 and every other unlisted kind take the default branch, which needs a
 * Runnable.
 */
package app.actions;

import app.deeplink.DeepLinkRouter;
import app.deferred.SourceListener;
import app.games.multiplayer.OnlineMatchController;
import app.launcher.AdSetupTask;
import app.prefs.PrefsHelper;
import app.ui2.ActionButton;
import app.ui3.LeaderboardScreen;
import app.ui3.MainScreen;
import app.ui3.PersistentStore;
import app.ui3.ProfilePage;
import app.ui3.ScreenActionHandler;

import com.rensalix.AndroidLauncher;

/**
 * One runnable for several buttons and listeners; kind picks what runs and the type of target.
 */
public final class ShareAction implements Runnable {
    public final Object target;
    public final int kind;

    public ShareAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Remove-ads bought: the ad views leave the layout.
                new AdSetupTask((AndroidLauncher.AppDelegate) target, 1).run();
                return;
            case 2: {
                // Back from the background with a match going on: listen again and show it; the
                // game shown stays when it already is the match as the server has it.
                OnlineMatchController controller = (OnlineMatchController) target;
                // registerListener runs before the update is posted, so the controller is
                // listening again by the time the match is shown.
                controller.registerListener();
                controller.postMatchUpdate(true);
                return;
            }
            case 3:
                ((DeepLinkRouter) target).deps.navigator.navigate(0L, null, null, null);
                return;
            case 5: {
                // Storage is ready: open this store's preferences and restore the saved choice.
                PersistentStore store = (PersistentStore) target;
                // The preferences are opened only while the field is still null, so a second run
                // reuses the open file, keyed by store.key().
                if (store.preferences == null) {
                    store.preferences = PrefsHelper.open(store.settingsStore, store.key());
                }
                // A saved value is handed to SourceListener kind 9 for this store; when none is
                // saved, nothing is restored and the current choice stays.
                if (store.source.value != null) {
                    new SourceListener(store, 9).accept(store.source.value);
                }
                return;
            }
            case 6:
                // Needs the game service, so it signs in first when required.
                ((LeaderboardScreen) target).userSession.showAllLeaderboards();
                return;
            case 7: {
                // The state button: beside the setup button (its own label, settings.flag) it takes
                // back the last move; alone it carries the setup button's label and deals anew.
                MainScreen screen = (MainScreen) target;
                if (screen.settings.flag) {
                    // Both calls go to the same controller; which one runs depends only on the
                    // flag, not on whether there is a move to undo.
                    screen.controller.undo();
                } else {
                    screen.controller.refresh();
                }
                return;
            }
            case 8:
                // Ads were removed: the remove-ads button is hidden.
                ((ActionButton) target).setVisible(false);
                return;
            case 9:
                ((ScreenActionHandler) target).showBalance();
                return;
            case 10: {
                // The restore callback is optional; when it is null, this kind does nothing.
                Runnable restored = ((ProfilePage) target).purchases.callback;
                if (restored != null) {
                    restored.run();
                }
                return;
            }
            default:
                // A deferred deep-link action runs once the game is ready.
                ((Runnable) target).run();
        }
    }
}
