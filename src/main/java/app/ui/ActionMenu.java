package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple data model representing an action menu.
 *
 * <p>
 * Contains a title, a subtitle, and a list of selectable actions.
 * Each action has a label and a task to execute when selected.
 */
public final class ActionMenu {

    /**
     * Pairs a label with the action run when it is chosen. Neither is checked for null.
     */
    public static class ActionItem {

        public final String label;
        public final Runnable action;

        public ActionItem(String label, Runnable action) {
            this.label = label;
            this.action = action;
        }
    }

    public final String title;
    public final String subtitle;
    /**
     * Starts empty and is filled after construction. The list object itself cannot be replaced.
     */
    public final List<ActionItem> items = new ArrayList<>();

    public ActionMenu(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
