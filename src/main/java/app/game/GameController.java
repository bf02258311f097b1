/*
 * Declares every action other screens call on the game screen: leaving or backing out, opening
 * menus, pages and dialogs, switching themes, and starting, restoring or undoing games. It is an
 * interface with no state and no default bodies, and it fixes no call order. Near-twins such as
 * goBack and navigateBack, or showStore and openStore, are separate methods that an implementer
 * must each supply.
 */
package app.game;

import app.scores.GameMode;
import app.ui3.Leaderboard;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * What every screen asks of the game screen (GameBoardScreen): navigation, menus, dialogs and
 * game starts.
 */
public interface GameController {

    void navigateBack();

    void goBack();

    void exit();

    void openMenu();

    void showMainMenu();

    void showNewGame();

    void newGame();

    void startQuickGame();

    /**
     * The only start method that takes settings; newGame and startQuickGame receive none, so they
     * must choose their own.
     */
    void startNewGame(TwoPlayerBoardGameSettings settings);

    void restore(byte[] savedGame);

    /** Takes back the last move of the current game. */
    void undo();

    void loadGame();

    void openGameSetup();

    void openNewOnlineGame();

    void openCurrentGames();

    void selectMode(GameMode mode, boolean ranked);

    void showStatistics();

    void showLeaderboards();

    void showScores(GameMode mode, boolean ranked);

    void show(Leaderboard scores);

    void refresh();

    void reloadBoard();

    void showHelp();

    void openRules();

    void showThemes();

    void setBackground(String texturePath);

    void onThemeChanged(String texturePath);

    void showSettings();

    void openSettings();

    void openOptions();

    void showAbout();

    void showProfile();

    void openStore();

    void showStore();

    void showHtmlPage();

    void showPage();

    void dismiss();

    /** Tells the player the game is over (a move was tried after the end). */
    void showDialog();

    void connect();

    void cancelConnect();

    void confirm(String message, Runnable onConfirm);

    void showConfirmDialog(String message, Runnable onConfirm);
}
