/*
 * Displays one image, loaded from the configured texture path, over a background in the configured
 * colour, sized to the viewport width. The image is created once and re-added on each refresh, so
 * a resize does not load the texture again.
 */
package app.ui3;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.assets.AssetManagerUtils;
import app.logging.Logger;
import app.logging.LoggerFactory;
import layout.DrawableFactory;
import geometry.BoardSize;

@AutoFactory
public class SplashScreen extends ScreenBase {
    public final Image preview;

    public final Logger logger;
    public final LoadingConfiguration config;

    public SplashScreen(@Provided LoggerFactory loggerFactory, @Provided AssetManager assets, BoardSize viewport, LoadingConfiguration config) {
        this.logger = loggerFactory.getLogger(SplashScreen.class);
        this.config = config;
        // The texture is loaded through AssetManagerUtils with this class's logger. Scaling.fit
        // keeps the image's aspect ratio inside its cell.
        preview = new Image(DrawableFactory.fromTexture(AssetManagerUtils.load(logger, assets, config.texturePath, Texture.class)), Scaling.fit);
        
        setBackground(DrawableFactory.fromColor(config.backgroundColor));

        validate();
        // Clearing first stops each refresh from stacking another copy of the image into the
        // table.
        clearChildren();
        add(preview).prefWidth(viewport.width);
    }

    @Override
    public void refresh(BoardSize viewport) {
        validate();
        clearChildren();
        add(preview).prefWidth(viewport.width);
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Splash";
    }

    @Override
    public void onHide() {
    }
}
