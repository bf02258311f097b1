/*
 * A level progression that always reports itself enabled and lists seven ascending thresholds
 * ending at Integer.MAX_VALUE.
 */
package app.freecell;

import progress.LevelProgression;

public class LevelThresholds extends LevelProgression {
    public static final int[] thresholds = {
            50, 100, 500, 1000, 5000, 30_000, Integer.MAX_VALUE
    };

    @Override
    public boolean isEnabled() {
        return true;
    }
}
