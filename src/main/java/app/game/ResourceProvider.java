package app.game;

/**
 * Game resources slot of the GameContext.
 */
public interface ResourceProvider {
}
