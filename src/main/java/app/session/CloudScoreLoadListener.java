/*
 * Callback without arguments; the listener has to read the loaded score elsewhere.
 */
package app.session;

/**
 * Hears that the player's score was loaded from the cloud leaderboard.
 */
public interface CloudScoreLoadListener {

    void notifyCloudScoreLoaded();
}
