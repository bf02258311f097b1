/*
 * Thin wrappers that read an actor's size and centre it on a screen point, delegating to
 * app.util.LayoutUtils.sizeOf and ActorUtils.placeAt.
 */
package actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

import gdxutil.ActorUtils;
import geometry.BoardSize;
import geometry.ScreenPoint;

/** Size and centre placement of actors. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static BoardSize getSize(Actor actor) {
        return app.util.LayoutUtils.sizeOf(actor);
    }

    public static void setCenter(Actor actor, ScreenPoint center) {
        ActorUtils.placeAt(actor, center);
    }
}
