/*
 * Reapplies a button's style and background colour from two suppliers each time it runs, so
 * calling it after the palette changes picks up the current theme values.
 */
package binders;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import colors.IntColors;
import common.Supplier;
import widget.ActorWrapper;

/** Kind 2: gives a button its theme's style and background colour again (after a palette change). */
public final class ColorBinder implements Runnable {
    public final ActorWrapper binding;
    public final Supplier<TextButton.TextButtonStyle> style;
    public final Supplier<Integer> color;
    public final int kind;

    public ColorBinder(ActorWrapper binding, Supplier<TextButton.TextButtonStyle> style, Supplier<Integer> color, int kind) {
        this.binding = binding;
        this.style = style;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The wrapped actor must be a TextButton, otherwise this cast throws ClassCastException.
        TextButton button = (TextButton) binding.actor;
        button.setStyle(style.get());
        // The supplier yields an ARGB int, which IntColors turns into a libGDX Color.
        button.setColor(IntColors.toColor(color.get()));
    }
}
