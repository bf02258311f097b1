/*
 * Adds D-pad and arrow-key navigation to a scene2d stage. Actors are registered as focusable, and
 * keyDown moves a single focused actor to the neighbour that subclasses choose, or clicks it on
 * Enter by firing synthetic touch events. When no move or click happens, the key falls through to
 * the stage's own handling. focus keeps the Selectable highlight in step with the field.
 */
package stage;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.ui2.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stage with a focused actor that the D-pad (or arrow keys) moves between focusable actors and
 * that Enter / D-pad centre clicks. Subclasses pick the neighbour in a direction.
 */
public abstract class ScreenStage extends Stage {
    public enum Direction { west, east, north, south }

    /**
     * Keeps insertion order without duplicates; when nothing valid is focused, the first reachable
     * entry gets focus.
     */
    public final List<Actor> focusableActors = new ArrayList<Actor>();
    /**
     * May be null, or an actor since removed from this stage; keyDown checks both cases before
     * navigating.
     */
    public Actor focusedActor;
    /** Weight of the offset across the direction of travel in {@link #distanceBetween}. */
    public float directionFactor = 1.0f;

    public ScreenStage(final Viewport viewport) {
        super(viewport);
    }

    /**
     * Returning null makes keyDown pass the key on to the stage.
     */
    public abstract Actor findNeighbour(Direction direction);

    public void addFocusable(final Actor actor) {
        if (actor != null && !this.focusableActors.contains(actor)) {
            this.focusableActors.add(actor);
        }
    }

    /** Called for actors that have been put on this stage: selectable ones become focusable. */
    public void updateActor(final Actor actor) {
        if (actor instanceof Selectable) {
            this.addFocusable(actor);
        }
    }

    public void setFocused(final Actor actor) {
        this.focus(actor);
    }

    public boolean canFocus(final Actor actor) {
        // An actor removed from the stage stays in the list but fails the stage check, so it
        // cannot take focus.
        return actor != null && this.focusableActors.contains(actor) && actor.getStage() == this;
    }

    /** An actor is reachable when it and all its parents are visible. */
    public boolean isReachable(Actor actor) {
        // Walks up the parent chain, so one hidden ancestor makes the whole subtree unreachable.
        while (actor != null) {
            if (!actor.isVisible()) {
                return false;
            }
            actor = actor.getParent();
        }
        return true;
    }

    public void focus(final Actor actor) {
        // Refocusing the current actor returns early, so it is not deselected and then selected
        // again.
        if (actor == this.focusedActor) {
            return;
        }
        // Deselecting before the field changes keeps at most one Selectable selected; passing null
        // just clears focus.
        if (this.focusedActor instanceof Selectable) {
            ((Selectable) this.focusedActor).deselect();
        }
        this.focusedActor = actor;
        if (actor instanceof Selectable) {
            ((Selectable) actor).select();
        }
    }

    /** Distance along the direction plus the cross offset weighted by directionFactor. */
    public float distanceBetween(final Direction direction, final Vector2 from, final Vector2 to) {
        // Example with directionFactor 2: going east from (0,0) to (3,4) gives sqrt(9 + 8*8) =
        // sqrt(73), about 8.54, so the cross offset counts double.
        final float dx = Math.abs(to.x - from.x);
        final float dy = Math.abs(to.y - from.y);
        if (direction == Direction.east || direction == Direction.west) {
            return (float) Math.sqrt(dx * dx + (this.directionFactor * dy) * (this.directionFactor * dy));
        }
        return (float) Math.sqrt(dy * dy + (this.directionFactor * dx) * (this.directionFactor * dx));
    }

    @Override
    public boolean keyDown(final int keyCode) {
        final Direction direction;
        switch (keyCode) {
            case Input.Keys.DPAD_LEFT: direction = Direction.west; break;
            case Input.Keys.DPAD_RIGHT: direction = Direction.east; break;
            case Input.Keys.DPAD_UP: direction = Direction.north; break;
            case Input.Keys.DPAD_DOWN: direction = Direction.south; break;
            // A click needs a focused actor that is visible along its whole parent chain;
            // otherwise the stage handles the key.
            case Input.Keys.ENTER:
            case Input.Keys.DPAD_CENTER:
                if (this.focusedActor != null && this.isReachable(this.focusedActor)) {
                    this.click(this.focusedActor);
                    return true;
                }
                return super.keyDown(keyCode);
            default:
                return super.keyDown(keyCode);
        }
        // With no usable focus, the first arrow press only selects the first focusable, reachable
        // actor and does not move.
        if (this.focusedActor == null || this.focusedActor.getStage() != this) {
            for (final Actor actor : this.focusableActors) {
                if (this.canFocus(actor) && this.isReachable(actor)) {
                    this.focus(actor);
                    return true;
                }
            }
            return super.keyDown(keyCode);
        }
        final Actor neighbour = this.findNeighbour(direction);
        if (neighbour != null) {
            this.focus(neighbour);
            return true;
        }
        return super.keyDown(keyCode);
    }

    /** Sends a touch down and up at the actor's centre, as a tap would. */
    public void click(final Actor actor) {
        // Stage coordinates are used because the events carry stage positions; pointer 0 and the
        // left button make it look like one tap.
        final Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f));
        final InputEvent down = new InputEvent();
        down.setStage(this);
        down.setType(InputEvent.Type.touchDown);
        down.setStageX(centre.x);
        down.setStageY(centre.y);
        down.setPointer(0);
        down.setButton(Input.Buttons.LEFT);
        actor.fire(down);
        final InputEvent up = new InputEvent();
        up.setStage(this);
        up.setType(InputEvent.Type.touchUp);
        up.setStageX(centre.x);
        up.setStageY(centre.y);
        up.setPointer(0);
        up.setButton(Input.Buttons.LEFT);
        actor.fire(up);
    }
}
