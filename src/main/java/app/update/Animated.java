/*
 * Lets a caller hand a board update to a view and ask whether the view is still animating.
 */
package app.update;

/**
 * A view that shows board updates, possibly animated; the runnable runs once the update is shown.
 */
public interface Animated {
    void applyUpdate(Update update, Runnable actionAfterUpdate);

    boolean isAnimating();
}
