/*
 * Looks up a board tile by index only when get is called, and returns null if no tile is
 * registered under it.
 */
package game.board;

import supply.ValueSupplier;

public final class TileSupplier implements ValueSupplier
{
  public final Board board;
  public final int index;

  public TileSupplier(Board board, int index)
  {
    this.board = board;
    this.index = index;
  }

  @Override
  public final Object get()
  {
    Board board = this.board;
    int index = this.index;
    return board.getTile(index);
  }
}
