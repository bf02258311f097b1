package app.games.multiplayer;

/**
 * Adds no members to Marker.
 */
public class ExtensionPlaceholder implements Marker {
}
