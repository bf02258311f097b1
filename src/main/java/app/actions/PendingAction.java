/*
 * Lets a menu entry carry work that runs only when execute is called.
 */
package app.actions;

/**
 * A menu step that runs when its entry is chosen (MainMenu's page entry).
 */
public interface PendingAction {
    void execute();
}
