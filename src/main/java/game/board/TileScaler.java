/*
 * Returns the factor by which a piece's tile is scaled from its cell size.
 */
package game.board;

import piece.Piece;

public interface TileScaler<TYPE extends Piece>
{
  float getScale(TYPE cellItem);
}
