/*
 * run checks by identity that the stored screen is still the manager's current one, then pops
 * once. If another screen is on top, the call does nothing, so a late or repeated run leaves the
 * stack as it is.
 */
package app.flow;

import app.game.ScreenTransition;
import app.ui3.ScreenBase;
import app.ui3.ScreenManager;

/**
 * Takes a screen off the stack when it is still on top, e.g. the splash once its time is up.
 */
public final class ScreenRunnable implements Runnable {
    public final ScreenBase screen;
    public final ScreenManager manager;
    public final ScreenTransition transition;
    public final int kind;

    public ScreenRunnable(ScreenBase screen, ScreenManager manager, ScreenTransition transition, int kind) {
        this.screen = screen;
        this.manager = manager;
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager.currentScreen() == screen) {
            manager.popScreen();
        }
    }
}
