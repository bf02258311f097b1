/*
 * Bundles the logger factory and the asset manager into one holder with final fields, so both can
 * be passed to the component builders together.
 */
package components;

import com.badlogic.gdx.assets.AssetManager;

import app.logging.LoggerFactory;

/** The logger factory and asset manager that the board components are built with. */
public final class ComponentFactory {
    public final LoggerFactory loggerFactory;
    public final AssetManager assets;

    public ComponentFactory(LoggerFactory loggerFactory, AssetManager assets) {
        this.loggerFactory = loggerFactory;
        this.assets = assets;
    }
}
