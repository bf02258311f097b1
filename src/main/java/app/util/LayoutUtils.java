/*
 * Static helpers that convert between libGDX actors, board sizes and colours; the class has no
 * instances.
 */
package app.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import geometry.BoardSize;

/**
 * Small helpers for placing actors and colouring text.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static BoardSize sizeOf(Actor actor) {
        return new BoardSize(actor.getWidth(), actor.getHeight());
    }

    /** An ARGB colour int as a libGDX colour. */
    public static Color toColor(int argb) {
        Color color = new Color();
        // argb8888ToColor splits the int into four channels from 0 to 1; for example, 0xFF0000FF
        // gives opaque blue.
        Color.argb8888ToColor(color, argb);
        return color;
    }

    /** Lays the area over the target, grown by padding on every side. */
    public static void alignTo(Actor area, Actor target, float padding) {
        // Example: a target at (10, 20) sized 100 by 50 with padding 5 gives bounds at (5, 15)
        // sized 110 by 60. A negative padding shrinks the area instead.
        area.setBounds(target.getX() - padding, target.getY() - padding,
                target.getWidth() + 2 * padding, target.getHeight() + 2 * padding);
    }
}
