/*
 * Builds a board container for a given board size.
 */
package game.board;

import geometry.BoardSize;

public interface BoardContainerFactory
{
  BoardContainer createContainer(BoardSize boardSize);
}
