/*
 * Builds a zoomable board actor that stacks layers in the order they are added, so later layers
 * draw on top. From the bottom up these are a background group, an optional border, a background
 * texture or piece overlay, the tile layer, an optional board-front image and the selector grid.
 * Each layer's layout comes from the layout factory applied to the current size, and it is rebuilt
 * when the size or dimension changes. BoardFactory creates boards and seeds per-cell indices from
 * the theme. moveTile returns animation steps whose tile and move action are resolved only when
 * the step runs.
 */
package game.board;

import animation.ActorActionStep;
import animation.AnimationStep;
import app.freecell.PileLayout;
import app.game.ProgressIndicator;
import app.tileview.TileImage;
import app.ui2.BoardFrame;
import app.ui2.BoardFrameFactory;
import app.ui2.BorderedBox;
import cellmap.CellMap;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import app.util.ObjectUtils;
import coords.CellConverter;
import geometry.Cells;
import drawable.DrawableFactory;
import game.assets.AssetManagerUtils;
import game.event.ActionEvent;
import game.event.EventBus;
import game.event.GameEvent;
import gdxutil.ActorUtils;
import layout.BoardLayout;
import layout.BoardLayoutFactory;
import geometry.ScreenPoint;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import metrics.Config;
import piece.Piece;
import state.BoardState;
import settings.BorderStyle;
import state.GridBoardState;
import settings.ThemeSettings;
import store.IndexStore;
import threading.ThreadCheck;
import timing.AnimationTiming;

import java.util.List;

public final class Board<TYPE extends Piece> extends BoardBase<TYPE,Cell,Dimension>
{
  public final Logger logger;
  public final BoardFactory<TYPE> config;
  public final Group backgroundGroup;
  /**
   * Board-front image, added after the tiles so it draws over them; null unless both a background
   * path and a board-front path are set.
   */
  public final Actor backImage;
  /**
   * Background texture image when a background path is set; otherwise the same actor as overlay,
   * and so possibly null.
   */
  public final Actor frontImage;
  public final TileLayer<TYPE> tiles;
  public final TileGrid grid;
  /**
   * Frame or bordered box around the board; null when the border style is disabled.
   */
  public final Actor highlight;
  /**
   * Piece layer, built only when no background path is set and the theme has pieces; setCellIndex
   * does nothing while it is null.
   */
  public final PieceLayer overlay;

  /**
   * Replaced by applyDimension; updateLayout rebuilds layout from it and the current size.
   */
  public Dimension dimension;
  public BoardLayout layout;
  @Override
  public float getClipPaddingX()
  {
    return getX() + 20;
  }
  @Override
  public float getClipPaddingY()
  {
    // Vertical clip padding equals the border thickness when a border exists, else 0.
    return highlight != null ? config.styleSpec.thickness : 0;
  }

  @Override
  public float getMaxZoom()
  {
    return config.animator.progress();
  }

  public geometry.BoardSize getBoardSize()
  {
      // Works only when the layout factory produced a PileLayout, since the layout is cast to one.
      return ((PileLayout) layout).cellSize;
  }

  public static class BoardFactory<TYPE extends Piece>
      implements BoardBaseFactory<TYPE,Cell,Dimension>
  {
    public final LoggerFactory loggerFactory;
    public final TileLayer.TileLayerConfig<TYPE> tileLayerConfig;
    public final CellConverter cellMapper;
    public final AnimationTiming tileFactory;
    public final AssetManager assets;
    public final ThemeSettings levelData;
    public final Board.BoardSize boardSize;
    public final PieceLayer.PieceLayerConfig pieceConfig;
    public final TileScaler<TYPE> scaler;
    public final BorderStyle styleSpec;
    public final TileGrid.TileGridConfig gridConfig;
    public final EventBus<GameEvent> eventBus;
    public final BoardFrameFactory effectsFactory;
    public final ProgressIndicator animator;
    public final BoardLayoutFactory layoutFactory;

    public BoardFactory(LoggerFactory loggerFactory, TileLayer.TileLayerConfig<TYPE> tileLayerConfig,
        CellConverter cellMapper, AnimationTiming tileFactory, AssetManager assets, ThemeSettings levelData,
        Board.BoardSize boardSize, PieceLayer.PieceLayerConfig pieceConfig, TileScaler<TYPE> scaler, BorderStyle styleSpec,
        TileGrid.TileGridConfig gridConfig, EventBus<GameEvent> eventBus, BoardFrameFactory effectsFactory,
        ProgressIndicator animator, BoardLayoutFactory layoutFactory)
    {
      this.loggerFactory = loggerFactory;
      this.tileLayerConfig = tileLayerConfig;
      this.cellMapper = cellMapper;
      this.tileFactory = tileFactory;
      this.assets = assets;
      this.levelData = levelData;
      this.boardSize = boardSize;
      this.pieceConfig = pieceConfig;
      this.scaler = scaler;
      this.styleSpec = styleSpec;
      this.gridConfig = gridConfig;
      this.eventBus = eventBus;
      this.effectsFactory = effectsFactory;
      this.animator = animator;
      this.layoutFactory = layoutFactory;
    }

    @Override
    public BoardBase createBoard(final Dimension dimension)
    {
      // Seeding goes through setCellIndex, which does nothing without an overlay and skips cells
      // whose stored index already matches.
      Board board = new Board(this, dimension);
      CellIndexSource levelData = this.levelData.cellIndices;
      if (levelData != null)
      {
        for (Cell cell : dimension)
        {
          board.setCellIndex(cell, levelData.initialIndex(cell, dimension));
        }
      }
      return board;
    }
  }

  /**
   * Extra rows and columns the screen reserves around the board's cells.
   */
  public static final class Margins
  {
    public final config.Config cells;

    public Margins(config.Config cells)
    {
      this.cells = cells;
    }
  }

  /**
   * Wraps the configured width and height in the metrics Config that every layout factory call
   * receives alongside the live size.
   */
  public static final class BoardSize
  {
    public final Config config;

    public BoardSize(float width, float height)
    {
      this.config = new Config(width, height);
    }
  }

  /**
   * Order matters: layers are added bottom to top, and the grid is built after updateLayout so
   * that it computes its own layout from its own size.
   */
  public Board(BoardFactory<TYPE> config, Dimension dimension)
  {
    this.config = config;
    this.logger = config.loggerFactory.getLogger(Board.class);
    this.dimension = dimension;

    backgroundGroup = new Group();
    // Disabled so the background never takes touches.
    backgroundGroup.setTouchable(Touchable.disabled);
    addActor(backgroundGroup);

    ThemeSettings levelData = config.levelData;
    String backImagePath = levelData.backgroundPath;
    boolean hasBackImage = backImagePath != null;
    // With a background path, the background texture becomes frontImage and there is no piece
    // overlay.
    if (hasBackImage)
    {
      Texture frontTexture = AssetManagerUtils.load(logger, config.assets, backImagePath, Texture.class);
      frontImage = new Image(frontTexture);
      overlay = null;

      // Optional image drawn above the tiles
      String boardFrontPath = config.levelData.boardFrontPath;
      if (boardFrontPath != null)
      {
        Texture boardFrontTexture = AssetManagerUtils.load(logger, config.assets, boardFrontPath, Texture.class);
        // The board-front texture goes into backImage, which is added after the tile layer.
        backImage = new BoardFrontImage(this, boardFrontTexture, config);
      }
      else
      {
        backImage = null;
      }
    }
    else
    {
      boolean pile = levelData.hasPieces;
      backImage = null;
      // Without a background path, frontImage aliases the overlay, so that one actor is added and
      // sized through frontImage.
      overlay = pile ?
          new PieceLayer(config.pieceConfig, dimension)
          : null;
      frontImage = overlay;
    }

    BorderStyle styleSpec = config.styleSpec;
    if (styleSpec.enabled)
    {
      BoardFrameFactory effectsFactory = config.effectsFactory;
      // The frame variant needs the asset manager and the logger factory from the effects
      // factory's providers, and each is checked before the frame is built.
      if (styleSpec.useFrame)
      {
        float thickness = styleSpec.thickness;
        AssetManager frameAssets = effectsFactory.assets.get();
        BoardFrameFactory.checkNotNull(frameAssets, 1);
        LoggerFactory frameLoggerFactory = effectsFactory.loggerFactory.get();
        BoardFrameFactory.checkNotNull(frameLoggerFactory, 2);
        BoardFrame frame = new BoardFrame(frameAssets, frameLoggerFactory, thickness);
        frame.inverted = false;
        // Appearance is refreshed after inverted is set, so the frame draws with the non-inverted
        // look.
        frame.updateAppearance();
        highlight = frame;
      }
      else
      {
        highlight = new BorderedBox(styleSpec.lineWidth, ActorUtils.parseColor(styleSpec.color));
      }
      // Touches pass through the border to the layers beneath.
      highlight.setTouchable(Touchable.disabled);
      addActor(highlight);
    }
    else
    {
      highlight = null;
    }

    if (frontImage != null)
    {
      addActor(frontImage);
    }

    tiles = new TileLayer<>(config.tileLayerConfig, dimension);
    addActor(tiles);

    if (backImage != null)
    {
      addActor(backImage);
    }
    // Its touchDown returns false, so the board itself never claims a touch.
    addListener(new NoOpInputListener(this));
    updateLayout();

    grid = new TileGrid(config.gridConfig, dimension);
    addActor(grid);
  }

  @Override
  public void sizeChanged()
  {
    ((DebugLogger)logger).debug("Size changed %s %s", getWidth(), getHeight());
    // Every layer is stretched to the board's full bounds; the tile layer and the grid override
    // sizeChanged and relayout their children as a result.
    backgroundGroup.setBounds(0, 0, getWidth(), getHeight());

    tiles.setBounds(0, 0, getWidth(), getHeight());
    if (frontImage != null)
    {
      frontImage.setBounds(0, 0, getWidth(), getHeight());
    }
    if (grid != null)
      grid.setBounds(0, 0, getWidth(), getHeight());
    if (backImage != null)
    {
      backImage.setBounds(0, 0, getWidth(), getHeight());
    }
    if (highlight != null)
    {
      int borderThickness = config.styleSpec.thickness;
      // The border extends by its thickness on every side: a 400 by 300 board with thickness 8
      // gets the border at (-8, -8), sized 416 by 316.
      highlight.setBounds(-borderThickness, -borderThickness, getWidth() + 2 * borderThickness, getHeight() + 2 * borderThickness);
    }

    updateLayout();
    super.sizeChanged();

    // Listeners on the event bus hear of the resize only after the board's own layout is up to
    // date.
    config.eventBus.dispatch(new ActionEvent(0));
  }

  public final void updateLayout()
  {
    // Before any size is set, scene2d reports 0 by 0, so the first layout covers no area and is
    // replaced once the board is sized.
    float width = getWidth();
    float height = getHeight();
    geometry.BoardSize boardSize = new geometry.BoardSize(width, height);
    layout = config.layoutFactory.create(dimension, config.boardSize.config, boardSize);
  }

  public ScreenPoint getCellPosition(Cell cell)
  {
    // Cell coordinates come from the layout's metrics, and the layout then maps them to a screen
    // point.
    return ((PileLayout) layout).coordsToScreen(PileLayout.cellToCoords(cell, ((PileLayout) layout).metrics));
  }

  public TileImage<TYPE> getTile(int i)
  {
    return tiles.tileMap.get(i);
  }

  public AnimationStep moveTile(int i, Cell to, float duration, float speed)
  {
    // The target cell goes through the cell converter before its position is looked up.
    ScreenPoint target = getCellPosition(config.cellMapper.convert(to));
    // The tile is looked up by index only when the step runs, so the step uses whatever tile is
    // registered under that index at that moment. speed is passed as the supplier's trailing
    // delay.
    TileSupplier tileSupplier = new TileSupplier(this, i);
    MoveActionSupplier moveActionSupplier = new MoveActionSupplier(this, tileSupplier, target, duration, speed);
    String description = "Moving " + i + " to " + to;
    return new ActorActionStep(tileSupplier, moveActionSupplier, description, false);
  }

  public void setCellIndex(Cell cell, int index)
  {
    if (overlay == null)
    {
      return;
    }
    IndexStore pieceStore = overlay.store;
    int[] store = pieceStore.values;
    // The overlay stores one index per cell in a flat array, addressed by the cell's position
    // within the overlay's dimension.
    int i = Cells.indexOf(cell, pieceStore.dimension);
    if (store[i] == index)
    {
      // Don't bother reloading existing images
      return;
    }
    store[i] = index;
    // Only a changed index gets here, so the texture is swapped for that one cell alone.
    DrawableFactory.setTexture((Image)overlay.grid.get(cell), overlay.textureFor(cell));
  }

  @Override
  public void setFrontImage(String path)
  {
    Texture bg = AssetManagerUtils.load(logger, config.assets, path, Texture.class);
    DrawableFactory.setTexture((Image)frontImage, bg);
  }

  @Override
  public void refreshSize()
  {
    sizeChanged();
  }

  @Override
  public void applyDimension(Dimension dimension)
  {
    // Nothing happens when the new dimension equals the current one, so repeated calls with the
    // same dimension keep the existing tiles.
    if (!ObjectUtils.equal(dimension, this.dimension))
    {
      this.dimension = dimension;
      updateLayout();

      if (overlay != null)
      {
        overlay.setDimension(this.dimension);
      }
      // The tile layer is emptied and given a fresh cell map for the new dimension; it holds no
      // tiles until populateTiles runs again.
      tiles.tileMap.clear();
      tiles.clearChildren();
      tiles.dimension = this.dimension;
      tiles.tileStore = new CellMap(this.dimension);
      tiles.updateLayout();
      tiles.layoutTiles();

      if (grid != null)
      {
        grid.setDimension(this.dimension);
      }

      // Per-cell indices are reseeded the same way createBoard seeds them.
      CellIndexSource levelData = config.levelData.cellIndices;
      if (levelData != null)
      {
        for (Cell cell : dimension)
        {
          setCellIndex(cell, levelData.initialIndex(cell, dimension));
        }
      }
    }
  }

  public void populateTiles(BoardState<TYPE> source)
  {
    // A null state leaves the current tiles unchanged.
    if (source == null)
    {
      return;
    }

    ThreadCheck.check();

    tiles.clear();
    CellMap tileStore = tiles.tileStore;
    int size = ((Dimension)tileStore.dimension).size();
    // Every slot is reset to null first, so cells left empty by the new state drop their old tile.
    for (int i = 0; i < size; i++)
    {
          ((List)tileStore.values).set(i, null);
    }
    tiles.tileMap.clear();
    for (Cell coord : tiles.dimension)
    {
      // The state must be a GridBoardState. Each occupied cell gets a new tile, registered by cell
      // and also by the state's index for that cell, which getTile and moveTile use.
      GridBoardState gridSource = (GridBoardState)source;
      if (!gridSource.isOccupied(coord))
      {
        continue;
      }
      TYPE value = (TYPE)gridSource.pieceAt(coord);
      final TileImage<TYPE> tile = new TileImage<>(tiles.config.tileFactory, value);

      tiles.tileStore.put(coord, tile);
      // Tiles never take touches.
      tile.setTouchable(Touchable.disabled);
      int tileIndex = gridSource.indexAt(coord);
      tiles.tileMap.put(tileIndex, tile);
      tiles.addActor(tile);
    }
    // Sizes and positions are applied only once all tiles exist.
    tiles.layoutTiles();
  }

}
