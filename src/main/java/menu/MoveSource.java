/*
 * MenuFactory keeps one as extraPlayItems; it has the same shape as MenuSource.
 */
package menu;

import java.util.List;

/**
 * Supplies a game's own entries of the play menu.
 */
public interface MoveSource {
    List<MenuItem> getItems();
}
