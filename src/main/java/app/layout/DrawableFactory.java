/*
 * Static helper that wraps a texture in a drawable from layout.DrawableFactory and sets it on the
 * image, replacing its previous drawable.
 */
package app.layout;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Shows a texture in an image actor.
 */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(layout.DrawableFactory.fromTexture(texture));
    }
}
