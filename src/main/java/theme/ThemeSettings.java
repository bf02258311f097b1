/*
 * Holds the name of the board texture used as the default before the player chooses one.
 */
package theme;

/** Theme defaults of the game: the board texture used until the player picks one. */
public final class ThemeSettings {
    public final String defaultBoardTexture;

    public ThemeSettings(String defaultBoardTexture) {
        this.defaultBoardTexture = defaultBoardTexture;
    }
}
