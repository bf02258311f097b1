/*
 * Cannot be instantiated; it groups two single-flag value types, Options and Toggle, which are
 * separate classes so each flag has its own type.
 */
package screen;

/**
 * The game screen's toolbar settings.
 */
public final class Toolbar {
    private Toolbar() {
    }

    /** Whether the toolbar is shown. */
    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The initial state of the toolbar's toggle. */
    public static final class Toggle {
        public final boolean on;

        public Toggle(boolean on) {
            this.on = on;
        }
    }
}
