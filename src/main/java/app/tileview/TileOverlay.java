/*
 * Holds the settings for a tile overlay image: the asset manager, the texture path and a scale,
 * plus the starting scale.
 */
package app.tileview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.logging.Logger;
import app.logging.LoggerFactory;

import geometry.ScreenPoint;

/**
 * Overlay for a tile. The position and image start as null.
 */
public final class TileOverlay {

    public final Logger log;
    public final AssetManager assets;
    public final float scale;
    /**
     * Set from the same argument as scale, and both are final, so the two values always match.
     */
    public final float initialScale;
    public String texturePath;

    public ScreenPoint position;
    public Image image;

    public TileOverlay(LoggerFactory loggerFactory, AssetManager assets, String texturePath, float scale) {
        this.log = loggerFactory.getLogger(TileOverlay.class);
        this.assets = assets;
        this.texturePath = texturePath;
        this.scale = scale;
        this.initialScale = scale;
    }
}
