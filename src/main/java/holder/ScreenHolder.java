/*
 * Immutable generic wrapper around one screen that is fixed at construction.
 */
package holder;

/**
 * Holds the game screen a module provides.
 */
public final class ScreenHolder<T> {
    public final T screen;

    public ScreenHolder(T screen) {
        this.screen = screen;
    }
}
