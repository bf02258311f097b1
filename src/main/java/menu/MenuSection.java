/*
 * Pairs a title with its items in display order; the list is kept as passed, not copied.
 */
package menu;

import java.util.List;

/** One titled menu of the menu bar. */
public final class MenuSection {
    public final String title;
    public final List<MenuItem> items;

    public MenuSection(String title, List<MenuItem> items) {
        this.title = title;
        this.items = items;
    }
}
