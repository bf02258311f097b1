/*
 * Scene2d group that holds one Image per board cell and keeps an IndexStore of texture indices
 * beside them. setDimension rebuilds the children, the store and the grid together. textureFor
 * maps a cell to its grid index, reads the store value there, picks that entry from the config's
 * texture list and loads the path through AssetManagerUtils.
 */
package game.board;

import cellmap.CellMap;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import game.assets.AssetManagerUtils;
import store.IndexStore;

import java.util.List;

/**
 * Theme piece overlay: one image per cell, showing the texture its index in the store picks.
 */
public final class PieceLayer extends Group
{
  public static final class PieceLayerConfig
  {
    public final AssetManager assets;
    public final List<String> textures;

    public PieceLayerConfig(AssetManager assets, List<String> textures)
    {
      this.assets = assets;
      this.textures = textures;
    }
  }

  public final PieceLayerConfig config;
  public IndexStore store;
  public CellMap grid;

  public PieceLayer(PieceLayerConfig config, Dimension dimension)
  {
    this.config = config;
    // Touch is disabled so the overlay never takes input meant for the board beneath it.
    setTouchable(Touchable.disabled);
    setDimension(dimension);
  }

  public void setDimension(Dimension dimension)
  {
    // The old images have to go before the new ones are added, or children from the previous
    // dimension would remain.
    clearChildren();
    // The store and grid are replaced, not reset, so any reference held to the old ones goes
    // stale.
    store = new IndexStore(dimension);
    grid = new CellMap(dimension);
    for (Cell cell : dimension)
    {
      Image image = new Image();
      grid.put(cell, image);
      addActor(image);
    }
  }

  public Texture textureFor(Cell cell)
  {
    // The store value is an index into textures; a value outside the list throws
    // IndexOutOfBoundsException.
    String path = config.textures.get(store.values[grid.index(cell)]);
    return AssetManagerUtils.load(null, config.assets, path, Texture.class);
  }
}
