/*
 * Contract the game code uses for sign-in state, per-GameMode best scores, quick matches, save
 * games, and the online, invitation and leaderboard screens; PlayGamesService is an in-memory
 * implementation of it.
 */
package app.games.multiplayer;

import app.scores.GameMode;

public interface GameService {

    boolean isSupported();

    void onStatusChanged(String message);

    void onSignedOut(String message);

    boolean isSignInRequired();

    void onSignInFailed();

    boolean isConnecting();

    // Scores logic

    long getBestScore(GameMode category);

    /**
     * Implementations decide whether a submitted score replaces the stored best; PlayGamesService
     * keeps only improvements.
     */
    void submitScore(GameMode category, long score);

    // Quick Match

    void playQuickMatch();

    // Save Games

    void saveOrLoadGame(SaveGameRequest request);

    void showPlayOnlineScreen();

    void showInvitations();

    void showAllLeaderboards();

    /**
     * In PlayGamesService, isCloud is handed unchanged to the Leaderboard dialog.
     */
    void showLeaderboard(GameMode mode, boolean isCloud);

    void showMessage(String message, boolean isLong);

    void startQuickMatch();

    String getPlayerName();
}
