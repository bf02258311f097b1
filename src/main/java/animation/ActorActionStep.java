/*
 * Plays a scene2d action on an actor as a chainable step. Both suppliers are read on each start,
 * not at construction, so a restart uses whatever they return at that moment. A detached step adds
 * the action and runs onDone at once, letting the next step overlap it. Otherwise a trailing run
 * action calls onDone only after the action finishes on the actor.
 */
package animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import supply.ValueSupplier;

/**
 * Runs a scene2d action on an actor, both looked up when the step starts. The step finishes when
 * the action has, or at once when it runs detached.
 */
public class ActorActionStep extends AnimationStep {
    public final ValueSupplier actor;
    public final ValueSupplier action;
    public final String description;
    public final boolean detached;

    public ActorActionStep(ValueSupplier actor, ValueSupplier action, String description, boolean detached) {
        this.actor = actor;
        this.action = action;
        this.description = description;
        this.detached = detached;
    }

    @Override
    public void start(Runnable onDone) {
        Actor target = (Actor) actor.get();
        Action step = (Action) action.get();
        if (detached) {
            target.addAction(step);
            onDone.run();
        } else {
            target.addAction(Actions.sequence(step, Actions.run(onDone)));
        }
    }

    @Override
    public String toString() {
        return description;
    }
}
