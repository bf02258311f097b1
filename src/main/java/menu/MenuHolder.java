/*
 * Keeps the ordered MenuSection list exactly as passed; it is not copied.
 */
package menu;

import java.util.List;

/** The menu bar: its sections in order. */
public final class MenuHolder {
    public final List<MenuSection> sections;

    public MenuHolder(List<MenuSection> sections) {
        this.sections = sections;
    }
}
