package app.ui2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Coordinate;

import drawable.DrawableFactory;
import game.assets.AssetManagerUtils;

/**
 * A selector that either renders a selector or no-selector image, based on being selected or not.
 */
public class SelectorImage<COORD extends Coordinate> extends Image implements Selectable {
  public final COORD coord;
  public final NeighborLinks links = new NeighborLinks();
  public final AssetManager assets;

  /**
   * Creates a new selector image.
   *
   * @param coord Coordinate of the slot in grid.
   * @param assets To pull images from.
   */
  public SelectorImage(final COORD coord, AssetManager assets) {
    // Starts with the deselected look. A null logger is passed on every load.
    super(AssetManagerUtils.load(null, assets, "no_selector.png", Texture.class));
    this.assets = assets;
    this.coord = coord;
  }

  @Override
  public void deselect() {
    // Every select or deselect calls load on the asset manager again.
    DrawableFactory.setDrawable(this, AssetManagerUtils.load(null, assets, "no_selector.png", Texture.class));
  }

  @Override
  public NeighborLinks links() {
    return links;
  }

  @Override
  public void select() {
    DrawableFactory.setDrawable(this, AssetManagerUtils.load(null, assets, "selector.png", Texture.class));
  }

  @Override
  public String toString() {
    // coord is only read here; a null coord throws.
    return "Selector actor: " + coord.toString();
  }
}
