/*
 * Abstract zoomable board that also serves as the board model. A factory builds one board per
 * dimension, and subclasses must handle front-image swaps and dimension changes.
 */
package game.board;

import app.ui2.ZoomableGroup;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import model.BoardModel;
import piece.Piece;

public abstract class BoardBase<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>> extends ZoomableGroup implements BoardModel<TYPE, COORD, DIM>
{
  public interface BoardBaseFactory<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>>
  {
    BoardBase<TYPE, COORD, DIM> createBoard(DIM dimension);
  }

  public abstract void setFrontImage(String path);

  /**
   * Does nothing unless a subclass overrides it.
   */
  public void refreshSize(){}

  public abstract void applyDimension(DIM dimension);
}
