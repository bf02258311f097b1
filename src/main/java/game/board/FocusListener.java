/*
 * Moves keyboard focus on the grid's stage when a RefreshViewEvent arrives and ignores all other
 * events. Every cell's selector is registered as focusable, and the one whose cell equals the
 * event's coordinate gets focus. If none matches, the first cell of the last row gets it instead,
 * and the chosen selector's links are marked as linked.
 */
package game.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import app.ui2.Selectable;
import app.util.ObjectUtils;
import game.event.Event;
import game.event.EventHandler;
import game.event.GameEvent;
import game.event.RefreshViewEvent;
import app.logging.DebugLogger;
import stage.ScreenStage;

/**
 * Moves the keyboard focus to the matching grid cell when a RefreshViewEvent arrives
 */
public final class FocusListener implements EventHandler
{
  public final TileGrid grid;
  public final Dimension dimension;

  public FocusListener(TileGrid grid, Dimension dimension)
  {
    this.grid = grid;
    this.dimension = dimension;
  }

  @Override
  public final void handle(Event event)
  {
    TileGrid grid = this.grid;
    Dimension dimension = this.dimension;
    GameEvent eventTyped = (GameEvent)event;
    {
      try
      {
        if (eventTyped instanceof RefreshViewEvent)
        {
          Coordinate coord = ((RefreshViewEvent)eventTyped).coordinate;
          Actor selected = null; // Tracker for active element
          // The stage must be a ScreenStage; if the grid has no stage yet, the calls below fail
          // and the catch only logs the error.
          ScreenStage stage = (ScreenStage)grid.getStage();
          for (Cell cell : grid.dimension)
          {
            Actor tileImage = (Actor)grid.tileStore.get(cell);
            stage.addFocusable(tileImage);
            // Only a Cell coordinate can match, so any other coordinate type falls through to the
            // default.
            if ((coord instanceof Cell) && ObjectUtils.equal(coord, cell))
            // Select new item
              selected = tileImage;
          }
          if (selected != null)
          {
            stage.setFocused(selected);
            ((Selectable)selected).links().linked = true;
          }
          else
          // Fall back to the first cell of the last row
          {
            // Uses the dimension captured when the listener was registered: 4 rows gives
            // Cell.of(3, 0).
            selected = (Actor)grid.tileStore
                .get(Cell.of(dimension.getNumberOfRows() - 1, 0));
            stage.setFocused(selected);
            ((Selectable)selected).links().linked = true;
          }
        }
      }
      catch (RuntimeException ex)
      {
        ((DebugLogger)grid.logger).debug("Error setting focus %s", ex.getMessage());
      }
    }
  }


}
