/*
 * Static, non-instantiable helper that decides from libGDX's screen size and density whether the
 * device counts as a tablet.
 */
package display;

import com.badlogic.gdx.Gdx;

/**
 * Facts about the device screen.
 */
public final class ScreenInfo {
    private ScreenInfo() {
    }

    /** A screen whose shorter side is at least 600 density-independent pixels. */
    public static boolean isTablet() {
        // Before the libGDX graphics backend exists, the answer is false.
        if (Gdx.graphics == null) {
            return false;
        }
        float dp = Math.min(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) / (Gdx.graphics.getDensity() * 160f);
        return dp >= 600f;
    }
}
