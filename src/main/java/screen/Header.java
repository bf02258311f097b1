/*
 * Cannot be instantiated; it only scopes the nested Config carrying the visible flag.
 */
package screen;

/**
 * The game screen's header.
 */
public final class Header {
    private Header() {
    }

    /** Header settings, bound by the module that builds the screen. */
    public static final class Config {
        public final boolean visible;

        public Config(boolean visible) {
            this.visible = visible;
        }
    }
}
