/*
 * Scales a bitmap font through its font data, so every font sharing that data changes size too.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Font helpers for the UI skin.
 */
public final class FontUtils {
    private FontUtils() {
    }

    public static void setScale(BitmapFont font, float scale) {
        font.getData().setScale(scale);
    }
}
