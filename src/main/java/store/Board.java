package store;

/**
 * The piece store of a game.
 */
public interface Board {
}
