/*
 * Factory of stock steps; empty() builds a new no-op RunnableAnimation on each call, and its
 * toString is "empty".
 */
package app.actions;

import animation.BaseAnimation;
import animation.RunnableAnimation;

/**
 * Ready-made animation steps.
 */
public final class Actions {
    private Actions() {
    }

    /** A step that does nothing and finishes at once. */
    public static BaseAnimation empty() {
        return new RunnableAnimation(() -> { }, "empty");
    }
}
