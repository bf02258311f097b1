/*
 * An immutable menu row that pairs a label with the Runnable to run when it is chosen, plus a
 * highlight flag.
 */
package app.ui3;

/** One entry row of a menu screen; style marks the highlighted entry. */
public final class ScreenEntry {
    public final String label;
    public final Runnable action;
    public final boolean style;

    public ScreenEntry(String label, Runnable action, boolean style) {
        this.label = label;
        this.action = action;
        this.style = style;
    }
}
