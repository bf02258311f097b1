/*
 * One-method source of the running game's title text.
 */
package gameplay;

/**
 * Supplies the title text of the running game.
 */
public interface TitleProvider {
    String getTitle();
}
