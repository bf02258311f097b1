/*
 * MenuFactory keeps one as extraGameItems; getItems hands over the whole list at once.
 */
package menu;

import java.util.List;

/**
 * Supplies a game's own entries of the game menu.
 */
public interface MenuSource {
    List<MenuItem> getItems();
}
