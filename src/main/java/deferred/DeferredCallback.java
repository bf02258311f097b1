/*
 * One object in two callback roles: as a Runnable it toggles the libGDX window between full screen
 * and windowed, and as a ResultConsumer it passes each value to its target.
 */
package deferred;

import com.badlogic.gdx.Gdx;

import app.callbacks.ResultConsumer;
import app.observable.ObservableValue;

/**
 * Deferred work on a target, picked by kind: 4 toggles full screen (the menu's "Full Screen"
 * item), 5 hands a value on to the target ObservableValue once it arrives.
 */
public final class DeferredCallback implements Runnable, ResultConsumer<Object> {
    public final Object target;
    public final int kind;

    public DeferredCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Leaving full screen keeps the current width and height as the window size; entering it
        // uses the display's current mode.
        if (Gdx.graphics.isFullscreen()) {
            Gdx.graphics.setWindowedMode(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        } else {
            Gdx.graphics.setFullscreenMode(Gdx.graphics.getDisplayMode());
        }
    }

    /**
     * The cast is unchecked, so a target that is not an ObservableValue throws ClassCastException
     * at the first value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        ((ObservableValue<Object>) target).setValue(value);
    }
}
