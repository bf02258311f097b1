/*
 * Holds a board's piece tiles, each registered by cell in tileStore and, through
 * Board.populateTiles, by piece index in tileMap. The layout is built from the layer's current
 * size. Positioning scales each tile by its piece's factor and places it at the screen point of
 * the converted cell. Size changes rebuild the layout and reposition every tile.
 */
package game.board;

import app.freecell.PileLayout;
import app.tileview.TileImage;
import cellmap.CellMap;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import coords.CellConverter;
import layout.BoardLayout;
import layout.BoardLayoutFactory;
import geometry.ScreenPoint;
import geometry.BoardSize;
import piece.Piece;

import java.util.HashMap;
import java.util.Map;

import gdxutil.ActorUtils;

/**
 * Group which contains a set of TileImages layed out according to Layout
 */
public final class TileLayer<TYPE extends Piece> extends Group
{
  public static class TileLayerConfig<TYPE extends Piece>
  {
    public final TileImage.TileImageParams<TYPE> tileFactory;
    public final CellConverter cellMapper;
    public final Board.BoardSize boardSize;
    public final TileScaler<TYPE> scaler;
    public final BoardLayoutFactory layoutFactory;

    public TileLayerConfig(TileImage.TileImageParams<TYPE> tileFactory, CellConverter cellMapper,
        Board.BoardSize boardSize, TileScaler<TYPE> scaler, BoardLayoutFactory layoutFactory)
    {
      this.tileFactory = tileFactory;
      this.cellMapper = cellMapper;
      this.boardSize = boardSize;
      this.scaler = scaler;
      this.layoutFactory = layoutFactory;
    }
  }

  /**
   * Keyed by the board state's index for each tile; Board clears and refills it together with
   * tileStore.
   */
  public final Map<Integer,TileImage<TYPE>> tileMap = new HashMap<>();
  public final TileLayerConfig<TYPE> config;
  public BoardLayout layout;
  public Dimension dimension;
  public CellMap tileStore;

  /**
   * Starts with no tiles, so layoutTiles here moves nothing; disabling touch lets input pass
   * through the layer.
   */
  public TileLayer(TileLayerConfig<TYPE> config, Dimension dimension)
  {
    this.config = config;
    this.tileMap.clear();
    clearChildren();
    this.dimension = dimension;
    tileStore = new CellMap(dimension);
    updateLayout();
    layoutTiles();
    setTouchable(Touchable.disabled);
  }

  public final void layoutTiles()
  {
    BoardSize boardSize = ((PileLayout)layout).cellSize;
    for (Cell cell : dimension)
    {
      TileImage<TYPE> tile = (TileImage<TYPE>)tileStore.get(cell);
      if (tile != null)
      {
        positionTile(cell, tile, boardSize);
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

  public final void positionTile(final Cell cell, final TileImage<TYPE> tile, BoardSize boardSize)
  {
    // tile.cell holds the tile's piece: an 80 by 100 cell with scale 0.5 gives a 40 by 50 tile.
    float scale = config.scaler.getScale(tile.cell);
    tile.setSize(boardSize.width * scale, boardSize.height * scale);

    // Only the position uses the converted cell; the stores stay keyed by the original cell.
    Cell mapped = config.cellMapper.convert(cell);
    final ScreenPoint pos0 = ((PileLayout)layout).cellToScreen(mapped);
    ActorUtils.placeAt(tile, pos0);
  }

  @Override
  public void sizeChanged()
  {
    super.sizeChanged();
    updateLayout();
    layoutTiles();
  }
}
