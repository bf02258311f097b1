package game.board;

import layout.ViewSize;

public interface BoardContainerFactory
{
  /**
   * Builds a container sized to the given board size.
   */
  BoardContainer createContainer(ViewSize boardSize);
}
