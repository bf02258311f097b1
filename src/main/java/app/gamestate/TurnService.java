package app.gamestate;

/**
 * Sends a network player's turns.
 */
public interface TurnService {
}
