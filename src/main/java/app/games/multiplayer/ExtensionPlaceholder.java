package app.games.multiplayer;

/**
 * Adds no members to Screenshot.
 */
public class ExtensionPlaceholder implements Screenshot {
}
