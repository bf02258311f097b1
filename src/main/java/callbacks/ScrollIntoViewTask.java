/*
 * Scrolls a store screen's scroll pane so that the focused item button is visible; the target is
 * the screen and the argument is the observable holding the focused button.
 */
package callbacks;

import app.observable.ObservableValue;
import app.ui3.ScreenWithItems;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Case 6: when an item button of a store screen gets focus, its row is scrolled into view. */
public final class ScrollIntoViewTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ScrollIntoViewTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScreenWithItems<?> screen = (ScreenWithItems<?>) target;
        // The observable's value is null when no button has focus, and then nothing scrolls.
        Actor button = (Actor) ((ObservableValue<?>) argument).getValue();
        if (button != null) {
            // The button's own position and size give the rectangle to bring into view.
            screen.scrollPane.scrollTo(button.getX(), button.getY(), button.getWidth(), button.getHeight());
        }
    }
}
