package app.games.multiplayer;

/**
 * Type of the optional screenshot that goes with a saved game.
 */
public interface Screenshot {
}
