/*
 * Cannot be instantiated; it only scopes the nested Config, which holds the key string.
 */
package screen;

/**
 * The background area behind a game's board.
 */
public final class BackgroundSection {
    private BackgroundSection() {
    }

    /** Names the texture setting the background is drawn from. */
    public static final class Config {
        public final String key;

        public Config(String key) {
            this.key = key;
        }
    }
}
