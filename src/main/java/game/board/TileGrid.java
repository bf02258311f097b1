/*
 * Keeps one selector image per board cell, stored by cell and placed by a layout computed from the
 * group's current size. setDimension drops all children, builds fresh selectors for the new
 * dimension, lays them out and registers a focus listener on the event bus for that dimension. The
 * constructor runs setDimension once and also registers a freecell event listener. Size changes
 * rebuild the layout and reposition every selector.
 */
package game.board;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import app.freecell.FreecellEventListener;
import app.freecell.PileLayout;
import app.game2.CellMapper;
import app.ui2.SelectorImage;
import cellmap.CellMap;
import game.event.EventBus;
import game.event.GameEvent;
import gdxutil.ActorUtils;
import layout.BoardLayout;
import layout.BoardLayoutFactory;
import geometry.ScreenPoint;
import geometry.BoardSize;
import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * Group holding one selector image per board cell
 */
public final class TileGrid extends Group
{
  public static final int DEFAULT_VALUE = 0;

  public static class TileGridConfig
  {
    public final LoggerFactory logger;
    public final AssetManager assets;
    public final Board.BoardSize boardSize;
    public final BoardLayoutFactory layoutFactory;
    public final EventBus<GameEvent> eventBus;
    public final CellMapper<Cell> cellMapper;

    public TileGridConfig(LoggerFactory logger, AssetManager assets, Board.BoardSize boardSize, BoardLayoutFactory layoutFactory, EventBus<GameEvent> eventBus, CellMapper<Cell> cellSource)
    {
      this.logger = logger;
      this.assets = assets;
      this.boardSize = boardSize;
      this.layoutFactory = layoutFactory;
      this.eventBus = eventBus;
      this.cellMapper = cellSource;
    }
  }

  public final Logger logger;
  public final TileGridConfig config;
  public Dimension dimension;
  public BoardLayout layout;
  public CellMap tileStore;

  public TileGrid(TileGridConfig config, Dimension dimension)
  {
    this.config = config;
    this.logger = config.logger.getLogger(TileGrid.class);
    this.dimension = dimension;
    // config must already be assigned, because setDimension reads it.
    setDimension(dimension);
    this.config.eventBus.addListener(new FreecellEventListener(this, 1));
  }

  public final void layoutTiles()
  {
    // Every selector takes the layout's cell size and sits at its cell's screen point.
    BoardSize boardSize = ((PileLayout)layout).cellSize;
    for (Cell cell : dimension)
    {
      Actor tile = (Image)tileStore.get(cell);
      if (tile != null)
      {
        tile.setSize(boardSize.width, boardSize.height);
        final ScreenPoint pos = ((PileLayout)layout).coordsToScreen(PileLayout.cellToCoords(cell, ((PileLayout)layout).metrics));
        ActorUtils.placeAt(tile, pos);
      }
    }
  }

  public final void updateLayout()
  {
    float width = getWidth();
    float height = getHeight();
    BoardSize boardSize = new BoardSize(width, height);
    layout = config.layoutFactory.create(dimension, config.boardSize.config, boardSize);
  }

  public void setDimension(Dimension dimension)
  {
    // Old selectors are removed before the new map replaces the old one.
    clearChildren();
    tileStore = new CellMap(dimension);
    this.dimension = dimension;
    // The layout must exist before layoutTiles runs below.
    updateLayout();
    for (Cell cell : dimension)
    {
      SelectorImage<Cell> child = new SelectorImage<>(cell, config.assets);
      tileStore.put(cell, child);
      addActor(child);
    }
    layoutTiles();
    // Each call adds another listener, bound to this dimension.
    this.config.eventBus.addListener(new FocusListener(this, dimension));
  }

  @Override
  public void sizeChanged()
  {
    // Parent bookkeeping runs first, then the layout and positions follow the new size.
    super.sizeChanged();
    updateLayout();
    layoutTiles();
  }
}
