/*
 * Non-instantiable holder of the immutable Options value, which records only whether effects are
 * enabled.
 */
package effects;

/**
 * Board effect settings.
 */
public final class EffectSettings {
    private EffectSettings() {
    }

    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
