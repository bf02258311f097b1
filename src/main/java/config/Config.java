/*
 * Holds a fractional grid size in rows and columns, plus a nested Options holder with a single
 * enabled flag; all fields are final.
 */
package config;

/**
 * A size in grid units: rows by columns.
 */
public class Config {
    public final float rows;
    public final float columns;

    public Config(float rows, float columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /** Game options bound by a game module. */
    public static final class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
