/*
 * Compares the aspect ratio by integer cross-multiplication: 1920x1080 gives 17280 >= 17280, so
 * true; false when there is no graphics backend.
 */
package device;

import com.badlogic.gdx.Gdx;

/**
 * Screen shape: wide screens (16:9 or wider, such as TVs) get the wide background.
 */
public class ScreenShape {
    public boolean isWide() {
        return Gdx.graphics != null && Gdx.graphics.getWidth() * 9 >= Gdx.graphics.getHeight() * 16;
    }
}
