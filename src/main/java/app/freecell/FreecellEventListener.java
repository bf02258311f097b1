/*
 * Handles game events for one of two targets chosen by kind: kind 0 treats the target as the HUD
 * and lays out its view on a board resize, while any other kind treats it as a tile grid. For the
 * grid, a refresh or a move re-lays out the tiles, hides actors on cells the grid's cell mapper
 * rejects, and links each shown actor to the actor of the neighbour the mapper finds in each
 * direction. Event and target are cast without checks, so a mismatched pairing throws
 * ClassCastException.
 */
package app.freecell;

import com.rensalix.serializable.tile.Cell;
import direction.CellDirection;
import game.event.Event;
import game.event.EventHandler;
import game.event.EventType;
import game.event.GameEvent;
import collect.ImmutableSequence;
import collect.SingletonSequence;
import stage.ScreenStage;
import app.ui2.NeighborLinks;
import app.ui2.Selectable;
import app.ui2.SelectorImage;
import game.board.TileGrid;

import java.util.Objects;

public final class FreecellEventListener implements EventHandler {
  public final int kind;
  public final Object target;

  public FreecellEventListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void handle(Event event) {
    switch (kind) {
      case 0:
        {
          FreecellHud presenter = (FreecellHud) target;
          GameEvent gameEvent = (GameEvent) event;
          Objects.requireNonNull(presenter);
          if (gameEvent.getType() == EventType.BOARD_RESIZED) {
            presenter.view.layout();
          }
          break;
        }
      default:
        {
          TileGrid grid = (TileGrid) target;
          GameEvent gameEvent = (GameEvent) event;
          int DEFAULT_VALUE = TileGrid.DEFAULT_VALUE;
          Objects.requireNonNull(grid);
          if (gameEvent.getType() == EventType.REFRESH_VIEW
              || gameEvent.getType() == EventType.MOVE_MADE) {
            grid.layoutTiles();

            // Every cell of the grid is visited; cells without an actor are skipped.
            for (Cell cell : grid.dimension) {
              SelectorImage actor = (SelectorImage) grid.tileStore.get(cell);
              if (actor != null) {
                boolean isValid = grid.config.cellMapper.isValid(cell);
                actor.setVisible(isValid);
                // Only shown actors get new links; hidden ones keep whatever links they already
                // had.
                if (isValid) {
                  for (CellDirection direction : CellDirection.ALL) {
                    Cell neighbor = grid.config.cellMapper.cellAt(cell, direction);
                    // Null means the mapper found no reachable cell that way, so no link is set
                    // for that direction.
                    if (neighbor == null) {
                      continue;
                    }
                    NeighborLinks links = actor.links;

                    // Direction ordinals 0, 2, 4 and 6 map to north, east, south and west; diagonals set no link.
                    ScreenStage.Direction tileDir;
                    switch (direction.ordinal()) {
                      case 0:
                        tileDir = ScreenStage.Direction.north;
                        break;
                      case 2:
                        tileDir = ScreenStage.Direction.east;
                        break;
                      case 4:
                        tileDir = ScreenStage.Direction.south;
                        break;
                      case 6:
                        tileDir = ScreenStage.Direction.west;
                        break;
                      default:
                        continue;
                    }

                    // The neighbour's actor is passed on as looked up, with no null check.
                    Selectable neighborActor = (Selectable) grid.tileStore.get(neighbor);
                    int marker = ImmutableSequence.MARKER;
                    links.setNeighbors(tileDir, new SingletonSequence<>(neighborActor));
                  }
                }
              }
            }
          }
        }
    }
  }
}
