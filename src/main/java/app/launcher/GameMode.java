/*
 * Two-value play mode that separates single-player games from two-player games.
 */
package app.launcher;

public enum GameMode {
    ONE_PLAYER,
    TWO_PLAYER
}
