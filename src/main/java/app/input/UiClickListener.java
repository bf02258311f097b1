/*
 * Adapts a Runnable to a scene2d ClickListener: each completed click on the actor calls the action
 * on the thread that delivers input.
 */
package app.input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Runs an action when the actor is clicked.
 */
public final class UiClickListener extends ClickListener {
    public final Runnable action;

    public UiClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        action.run();
    }
}
