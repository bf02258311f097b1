/*
 * A single method turns a Cell into the ScreenPoint it is drawn at.
 */
package layout;

import com.rensalix.serializable.tile.Cell;

import geometry.ScreenPoint;

/** Where the cells of a board sit on screen. */
public interface BoardLayout {
    ScreenPoint cellToScreen(Cell cell);
}
