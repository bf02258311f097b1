/*
 * Runs one of several steps chosen by kind, and each step casts target to the type it needs. A
 * wrong pairing of kind and target fails with a ClassCastException. Kinds without a case, such as
 * 1, 5 or 10, all fall to the default branch and so need a DeepLinkRouter.
 */
package app.actions;

import app.deeplink.DeepLinkRouter;
import app.freecell.FreecellMenuProvider;
import app.freecell.GameNumberPrompt;
import app.game3.GameHelper;
import app.i18n.Localizer;
import app.prefs.PrefsHelper;
import app.storage.PreferencesIntStore;
import app.storage.SavedGameKeys;
import app.ui3.TwoPlayerSettingsScreen;
import app.ui3.MainScreen;
import app.ui.ProgressController;

import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.WeiqiDimension;
import com.rensalix.serializable.settings.WeiqiRuleConfig;

import game.event.AppStateEvent;

/**
 * One runnable for several review and loading steps; kind picks what runs and the type of target.
 */
public final class InAppReviewAction implements Runnable {
    public final Object target;
    public final int kind;

    public InAppReviewAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // "Numbered Deal": asks for the game number to deal.
                FreecellMenuProvider menu = (FreecellMenuProvider) target;
                GameNumberPrompt.show(menu.game, menu.deals);
                return;
            }
            case 3: {
                // The start did not connect (connectOnStart off): once Play Games is set up, which
                // only a player who chose auto sign-in has at the start, it signs in now.
                GameHelper helper = (GameHelper) target;
                if (helper.setupDone) {
                    helper.connect();
                } else {
                    helper.finishSignIn(false);
                }
                return;
            }
            case 4:
                // The game is ready: the translations and fonts for the locale are loaded.
                ((Localizer) target).loadAssets();
                return;
            case 6: {
                // The review button: RATE_CLICK, then the app's page in the store.
                MainScreen screen = (MainScreen) target;
                // The event goes out before the store page opens, so listeners see the click even
                // if opening the page then fails.
                screen.eventBus.dispatch(new AppStateEvent(5));
                screen.boardFactory.openStorePage();
                return;
            }
            case 7: {
                // "Play" on the two-player setup: a new game with the chosen timer, and in custom
                // mode the chosen board size and scoring.
                TwoPlayerSettingsScreen screen = (TwoPlayerSettingsScreen) target;
                // Each selection is mapped back through getOption with the box's selected index,
                // so an index of 2 picks the third entry of timeOptions. Each box and its option
                // list must stay in the same order.
                TimeConstraints time = TwoPlayerSettingsScreen.getOption(screen.timeOptions, screen.timerBox.getSelectedIndex());
                TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(time);
                if (screen.isCustomMode()) {
                    WeiqiDimension size = TwoPlayerSettingsScreen.getOption(screen.sizeOptions, screen.sizeBox.getSelectedIndex());
                    WeiqiRuleConfig.WeiqiScoringMethod scoring = TwoPlayerSettingsScreen.getOption(screen.scoringOptions, screen.scoringBox.getSelectedIndex());
                    // withCustomSettings returns a settings object that replaces the local one;
                    // outside custom mode the plain timed settings are used unchanged.
                    settings = settings.withCustomSettings(new WeiqiRuleConfig(size.toDimension(), scoring).toCustomSettingsString());
                }
                screen.game.startNewGame(settings);
                return;
            }
            case 8: {
                // Storage is ready: the int store opens its preferences file.
                PreferencesIntStore store = (PreferencesIntStore) target;
                // Each run opens the file again and replaces the field with no check for an
                // earlier value, unlike PersistentStore in ShareAction kind 5.
                store.preferences = PrefsHelper.open(store.platform, "int");
                return;
            }
            case 9: {
                // Follows the same pattern as kind 8 for the saved-game keys, using the
                // "savedGames" preferences.
                SavedGameKeys keys = (SavedGameKeys) target;
                keys.prefs = PrefsHelper.open(keys.platform, "savedGames");
                return;
            }
            case 11: {
                // hideProgress, once a request is answered: the dialog showProgress (UiThreadTask kind 7) showed closes.
                ProgressController progress = (ProgressController) target;
                // Clearing the field after dismiss makes a repeated hide do nothing, and a null
                // field, when nothing is showing, is simply skipped.
                if (progress.progressDialog != null) {
                    progress.progressDialog.dismiss();
                    progress.progressDialog = null;
                }
                return;
            }
            default:
                // The review link opens the app's page in the store, where it is rated.
                ((DeepLinkRouter) target).deps.dialogs.openStorePage();
        }
    }
}
