/*
 * Static, non-instantiable helpers that size actors from a BoardSize and centre them on a
 * ScreenPoint.
 */
package gdxutil;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import geometry.BoardSize;
import geometry.ScreenPoint;

/**
 * Small helpers for sizing and placing actors.
 */
public final class ActorUtils {
    private ActorUtils() {
    }

    /** A hex colour such as "#e4e4e4" or "e4e4e4ff". */
    public static Color parseColor(String hex) {
        return Color.valueOf(hex);
    }

    /** Centres the actor on the point. */
    public static void placeAt(Actor actor, ScreenPoint point) {
        // Half of the actor's size is subtracted so its centre lands on the point: a 100x40 actor
        // at (300, 200) goes to (250, 180). The actor must therefore be sized before it is placed.
        actor.setPosition(point.x - actor.getWidth() / 2f, point.y - actor.getHeight() / 2f);
    }

    public static void applySize(Actor actor, BoardSize size) {
        actor.setSize(size.width, size.height);
    }

    public static void applyPosition(Actor actor, ScreenPoint point) {
        // Centres the actor rather than setting its corner, because it delegates to placeAt.
        placeAt(actor, point);
    }
}
