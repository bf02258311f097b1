/*
 * Adapts a stored target to Runnable. run casts the target to GameTimer and calls tick, so a
 * target of any other type throws ClassCastException.
 */
package app.util;

import app.timing.GameTimer;

/**
 * Runs one call on its target; kind 10 ticks a game clock.
 */
public final class DelegateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelegateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((GameTimer) target).tick();
    }
}
