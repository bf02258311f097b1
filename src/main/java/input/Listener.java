/*
 * ClickListener that ignores the event and its coordinates and runs the same fixed action once for
 * each click.
 */
package input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Click listener that runs an action on each click. */
public class Listener extends ClickListener {
    public final Runnable action;

    public Listener(final Runnable action) {
        this.action = action;
    }

    /**
     * Scene2d calls clicked only when the press and the release both land on the actor, so a press
     * released outside the actor runs nothing.
     */
    @Override
    public void clicked(final InputEvent event, final float x, final float y) {
        this.action.run();
    }
}
