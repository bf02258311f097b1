/*
 * Holds one actor in an immutable wrapper; the nested Factory wraps through an instance method, so
 * wrapping can be passed around as an object.
 */
package widget;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** An actor handed to the listeners that restyle or re-register it later. */
public final class ActorWrapper {
    public final Actor actor;

    public ActorWrapper(Actor actor) {
        this.actor = actor;
    }

    /** Wraps the actors UiFactory builds. */
    public static final class Factory {
        public ActorWrapper wrap(Actor actor) {
            return new ActorWrapper(actor);
        }
    }
}
