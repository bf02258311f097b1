/*
 * Static helpers that wrap a Texture in a TextureRegionDrawable covering the whole texture;
 * fromColor builds its texture from a filled 1x1 pixmap and then goes through fromTexture.
 */
package layout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Drawables for images and plain backgrounds. */
public final class DrawableFactory {
    /**
     * No instances; every member is static.
     */
    private DrawableFactory() {
    }

    public static Drawable fromTexture(final Texture texture) {
        return new TextureRegionDrawable(new TextureRegion(texture));
    }

    /** A one-pixel texture of the colour, stretched over whatever it backs. */
    public static Drawable fromColor(final Color color) {
        final Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        final Texture texture = new Texture(pixmap);
        // The Texture has taken the pixel data, so the pixmap can be freed at once; the texture
        // itself is never disposed here, so whoever drops the drawable must dispose it.
        pixmap.dispose();
        return fromTexture(texture);
    }
}
