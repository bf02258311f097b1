package app.multiplayer;

/**
 * A running online match whose participants are shown as players.
 */
public interface MultiplayerSession {
}
