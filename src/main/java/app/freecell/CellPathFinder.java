/*
 * Finds the neighbouring cell a cursor moves to on the board held by the game's history store. A
 * cell counts as reachable when it is a foundation or freecell slot or holds data in that store.
 * Sideways moves from a row greater than 0 step one cell and, if that cell is not reachable,
 * search it downward, then upward, before stepping on again. Vertical moves, and every move from
 * row 0, scan in a straight line until a reachable cell or the board edge.
 */
package app.freecell;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import direction.CellDirection;
import direction.Offset;
import app.game2.CellMapper;
import tiles.TileStore;

public class CellPathFinder implements CellMapper<Cell> {
  public final GameTable gameProvider;

  public CellPathFinder(GameTable gameProvider) {
    this.gameProvider = gameProvider;
  }

  @Override
  public Cell cellAt(Cell origin, CellDirection direction) {
    // Bounds come from the store's piece array, so a step outside it ends the search with null.
    Dimension dimension = ((TileStore) gameProvider.getHistory()).pieces.dimension;

    if (direction != CellDirection.UP && direction != CellDirection.DOWN) {
      Dimension boardSize = Cells.boardSize;
      if (origin.getRow() > 0) {
        Cell next = origin.apply(direction);
        if (!dimension.isValid(next)) {
          return null;
        } else if (isValid(next)) {
          return next;
        } else {
          // These vertical searches use the straight scan below; the last call repeats this step
          // one cell further along.
          var dCell = cellAt(next, CellDirection.DOWN);
          if (dCell != null) return dCell;

          var uCell = cellAt(next, CellDirection.UP);
          if (uCell != null) return uCell;

          return cellAt(next, direction);
        }
      }
    }

    // Up and down step against their own offset; other directions step along it.
    while (true) {
      Offset offset = direction == CellDirection.UP || direction == CellDirection.DOWN ?
          Offset.of(-direction.offset.x, -direction.offset.y) : direction.offset;

      origin = origin.apply(offset);

      if (!dimension.isValid(origin)) {
        break;
      }

      if (isValid(origin)) {
        return origin;
      }
    }
    return null;
  }

  @Override
  public boolean isValid(Cell node) {
    // Foundation and freecell slots are reachable even when empty.
    if (Cells.isFoundation(node)) {
      return true;
    }
    if (Cells.isFreecell(node)) {
      return true;
    }

    Object nodeData = ((TileStore) gameProvider.getHistory()).get(node);
    return nodeData != null;
  }
}
