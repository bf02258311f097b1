/*
 * A static holder for one mutable public default value.
 */
package config;

/** Game-wide defaults. */
public final class GameConfig {
    private GameConfig() {
    }

    /** A default value TypeFilter reads (0). */
    public static int defaultValue = 0;
}
