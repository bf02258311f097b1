/*
 * Static helper that wraps a texture in a drawable through layout.DrawableFactory and sets that
 * drawable on an Image.
 */
package drawable;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** Shows a texture in an image actor; a null texture clears the image. */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    public static void setDrawable(Image image, Texture texture) {
        // A null texture is never wrapped.
        image.setDrawable(texture == null ? null : layout.DrawableFactory.fromTexture(texture));
    }

    /**
     * Does the same as setDrawable, so a null texture clears the image here too.
     */
    public static void setTexture(Image image, Texture texture) {
        setDrawable(image, texture);
    }
}
