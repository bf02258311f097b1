package app.deeplink;

/**
 * A game handed in by a link, as the game's GameStore decodes it.
 */
public interface GameSave {
}
