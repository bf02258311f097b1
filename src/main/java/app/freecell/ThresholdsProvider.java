/*
 * Returns a new LevelThresholds on every get call; ThresholdsHolder keeps one shared provider in
 * INSTANCE.
 */
package app.freecell;

import javax.inject.Provider;

public final class ThresholdsProvider implements Provider {

    @Override
    public Object get()
    {
        return new LevelThresholds();
    }

    public static final class ThresholdsHolder {

        public static final ThresholdsProvider INSTANCE = new ThresholdsProvider();
    }
}
