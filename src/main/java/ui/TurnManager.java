package ui;

/**
 * The turn-handling slot of the game context.
 */
public interface TurnManager {
}
