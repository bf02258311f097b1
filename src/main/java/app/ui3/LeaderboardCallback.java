package app.ui3;

/** Type of LeaderboardScreen's callback field; nothing is called on it. */
public interface LeaderboardCallback {
}
