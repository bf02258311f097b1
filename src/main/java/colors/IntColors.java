/*
 * Converts ARGB ints to libGDX Color objects by delegating to LayoutUtils.toColor.
 */
package colors;

import com.badlogic.gdx.graphics.Color;

import app.util.LayoutUtils;

/** ARGB colour ints as libGDX colours. */
public final class IntColors {
    private IntColors() {
    }

    public static Color toColor(int argb) {
        return LayoutUtils.toColor(argb);
    }
}
