/*
 * Waits for the screen's stage. accept casts the stage to ScreenStage and passes the kept actor to
 * updateActor.
 */
package app.deferred;

import app.callbacks.ResultConsumer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import stage.ScreenStage;

/**
 * Runs once the screen's stage exists: the actor is registered with it (kind 6).
 */
public final class ActorTask implements ResultConsumer<Stage> {
    public final Actor actor;
    public final int kind;

    public ActorTask(Actor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    /**
     * The stage handed in must be a ScreenStage, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Stage stage) {
        ((ScreenStage) stage).updateActor(actor);
    }
}
