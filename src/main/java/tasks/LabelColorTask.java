/*
 * When run, reads the colour from its supplier again and writes it into the wrapped label's style,
 * so the latest palette value is applied.
 */
package tasks;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import colors.IntColors;
import common.Supplier;
import widget.ActorWrapper;

/** Kind 6: gives a label its theme's text colour again (after a palette change). */
public final class LabelColorTask implements Runnable {
    public final ActorWrapper binding;
    public final Supplier<Integer> color;
    public final int kind;

    public LabelColorTask(ActorWrapper binding, Supplier<Integer> color, int kind) {
        this.binding = binding;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The wrapped actor must be a Label, or the cast throws ClassCastException.
        Label label = (Label) binding.actor;
        label.getStyle().fontColor = IntColors.toColor(color.get());
    }
}
