package app.games;

/**
 * Callbacks handed to GamesService.getGameByTimestamp.
 */
public interface GameCallbacks {
}
