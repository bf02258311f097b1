/*
 * An immutable menu entry made only through two factories: create gives a labelled item with
 * separator false, separator gives one whose label, shortcut and action are all null.
 */
package menu;

/** An entry of a platform menu: a label with an optional shortcut key and action, or a separator. */
public final class MenuItem {
    public final String label;
    public final Character shortcut;
    public final Runnable action;
    public final boolean separator;

    private MenuItem(final String label, final Character shortcut, final Runnable action, final boolean separator) {
        this.label = label;
        this.shortcut = shortcut;
        this.action = action;
        this.separator = separator;
    }

    public static MenuItem create(final String label, final Character shortcut, final Runnable action) {
        return new MenuItem(label, shortcut, action, false);
    }

    public static MenuItem separator() {
        // Code that shows items must check separator before using label or action, which are null
        // here.
        return new MenuItem(null, null, null, true);
    }
}
