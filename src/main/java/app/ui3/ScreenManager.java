/*
 * Keeps a stack of full-screen tables on a libGDX stage and moves focus among their actors.
 * Screens are registered once into one layer, start hidden and untouchable, and appear only when
 * pushed; the last stack element is the active screen. A push dims and disables the screen below,
 * and a pop fades that screen back in. Each then logs the new view and picks a focus, preferring
 * the first linked selectable actor and otherwise the nearest neighbour of the current focus.
 */
package app.ui3;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.analytics.AnalyticsLogger;
import app.ui2.NeighborLinks;
import app.ui2.Selectable;
import checks.StateChecks;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.layout.StyleConfig;
import stage.ScreenStage;
import stage.ScreenStage.Direction;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ScreenManager extends ScreenStage {
    public final Logger logger;
    public final AnalyticsLogger analyticsLogger;
    public final Group screenLayer;

    public final Set<ScreenBase> registered;
    public final Deque<ScreenBase> screenStack;
    public final Viewport viewport;

    /**
     * Must be true before any push, pop or popTo, or StateChecks.check fails.
     */
    public boolean initialized;
    public StyleConfig screenConfig;

    public ScreenManager(final LoggerFactory loggerFactory, final AnalyticsLogger logger, final Viewport viewport, final StyleConfig screenConfig) {
        super(viewport);
        this.registered = new HashSet<ScreenBase>();
        this.screenStack = new ArrayDeque<ScreenBase>();
        this.logger = loggerFactory.forClass(this.getClass());
        this.analyticsLogger = logger;
        this.addActor(this.screenLayer = new Group());
        this.viewport = viewport;
        this.screenConfig = screenConfig;
        // init runs inside this constructor, before any field initializers of the subclass have
        // run.
        this.init();
    }

    public abstract void init();

    public final ScreenBase currentScreen() {
        return this.screenStack.peekLast();
    }

    public void focusDefault() {
        try {
            // First pass: the earliest focusable actor wins if it is Selectable, has links marked
            // linked, can take focus and sits only inside interactable screens.
            for (final Actor next : this.focusableActors) {
                if (next instanceof Selectable && ((Selectable)next).links() != null && ((Selectable)next).links().linked && this.canFocus(next) && this.isInteractable(next)) {
                    this.focus(next);
                    return;
                }
            }
            // Second pass, run only when an actor already has focus: try the directions in enum
            // order and focus the first neighbour found.
            if (this.focusedActor != null) {
                for (final Direction direction : Direction.values()) {
                    final Actor neighbour = this.findNeighbour(direction);
                    if (neighbour != null) {
                        this.focus(neighbour);
                        return;
                    }
                }
            }
        } catch (RuntimeException e) {
            // Focus errors are ignored.
            e.getMessage();
        }
    }

    /**
     * Returns the best candidate reached from the focused actor in the given direction, or null if
     * there is none. focusedActor must be non-null, because its geometry is read either way.
     */
    public final Actor findNeighbour(final Direction direction) {
        final Direction west = Direction.west;
        final Direction east = Direction.east;
        final Direction north = Direction.north;
        final Direction south = Direction.south;
        this.directionFactor = 1.5f;
        final List<Actor> list = new ArrayList<Actor>();
        // Explicit neighbour links for this direction become the only candidates when at least one
        // of them is an Actor.
        if (this.focusedActor instanceof Selectable) {
            final NeighborLinks links = ((Selectable)this.focusedActor).links();
            if (links != null) {
                List<Selectable> linkedNeighbours = null;
                switch (direction) {
                    case east: {
                        linkedNeighbours = links.eastNeighbors;
                        break;
                    }
                    case north: {
                        linkedNeighbours = links.northNeighbors;
                        break;
                    }
                    case south: {
                        linkedNeighbours = links.southNeighbors;
                        break;
                    }
                    case west: {
                        linkedNeighbours = links.westNeighbors;
                        break;
                    }
                }
                if (linkedNeighbours != null) {
                    for (final Selectable selectable : linkedNeighbours) {
                        if (selectable instanceof Actor) {
                            list.add((Actor)selectable);
                        }
                    }
                }
            }
        }
        // Anchors at the midpoint of the focused actor's edge that faces the direction. For
        // example, an unrotated, unscaled actor at stage 100,200 sized 50 by 20, going east,
        // anchors at 150,210.
        final Vector2 local2Stage = this.focusedActor.localToStageCoordinates(new Vector2((direction == east) ? this.focusedActor.getWidth() : ((direction == west) ? 0.0f : (this.focusedActor.getWidth() / 2.0f)), (direction == north) ? this.focusedActor.getHeight() : ((direction == south) ? 0.0f : (this.focusedActor.getHeight() / 2.0f))));
        Actor actor = null;
        float bestDistance = Float.MAX_VALUE;
        boolean hasLinks;
        // Without usable links, all focusable actors become candidates, and hasLinks=false turns
        // on the side test below.
        if (list.isEmpty()) {
            for (final Actor focusable : this.focusableActors) {
                list.add(focusable);
            }
            hasLinks = false;
        } else {
            hasLinks = true;
        }
        for (final Actor candidate : list) {
            if (candidate != this.focusedActor) {
                if (!this.canFocus(candidate) || !this.isReachable(candidate) || !this.isInteractable(candidate)) {
                    continue;
                }
                // The candidate anchors on its edge that faces back toward the source, for example
                // its left edge when going east.
                final Vector2 local3Stage = candidate.localToStageCoordinates(new Vector2((direction == west) ? candidate.getWidth() : ((direction == east) ? 0.0f : (candidate.getWidth() / 2.0f)), (direction == south) ? candidate.getHeight() : ((direction == north) ? 0.0f : (candidate.getHeight() / 2.0f))));
                // Unlinked candidates are skipped unless their anchor sits at or beyond the source
                // anchor in the direction, allowing 0.1 of overlap; going east against a source at
                // x 150, a left edge at 149.95 still counts. Linked candidates skip this test.
                // Only a strictly smaller distanceBetween replaces the best, so a tie keeps the
                // earlier candidate.
                if ((!hasLinks && !(direction == south && local3Stage.y <= local2Stage.y + 0.1f) && (direction != north || local3Stage.y < local2Stage.y - 0.1f) && !(direction == west && local3Stage.x <= local2Stage.x + 0.1f) && (direction != east || local3Stage.x < local2Stage.x - 0.1f)) || this.distanceBetween(direction, local2Stage, local3Stage) >= bestDistance) {
                    continue;
                }
                bestDistance = this.distanceBetween(direction, local2Stage, local3Stage);
                actor = candidate;
            }
        }
        return actor;
    }

    /**
     * Only ScreenBase ancestors are checked: a hidden or untouchable one blocks the actor, other
     * containers are ignored, and reaching the root gives true.
     */
    public final boolean isInteractable(Actor parent) {
        while (parent != null) {
            if (parent instanceof ScreenBase) {
                if (!parent.isTouchable() || !parent.isVisible()) {
                    return false;
                }
            }
            parent = parent.getParent();
        }
        return true;
    }

    public final void popScreen() {
        StateChecks.check(this.initialized);
        final ScreenBase screenBase = this.currentScreen();
        if (screenBase == null) {
            return;
        }
        // The bottom screen is never popped, so this method never empties the stack.
        if (this.screenStack.size() <= 1) {
            return;
        }
        if (screenBase.isVisible()) {
            screenBase.setVisible(false);
            screenBase.onHide();
        }
        // onHide may itself change the stack. If another screen is on top now, this pop stops
        // without removing anything.
        if (screenBase != this.currentScreen()) {
            return;
        }
        this.screenStack.removeLast();
        final ScreenBase currentScreen = this.currentScreen();
        if (currentScreen != null) {
            // The newly exposed screen fades back to full opacity over 0.2 seconds and takes
            // touches again.
            currentScreen.addAction(Actions.fadeIn(0.2f));
            currentScreen.setTouchable(Touchable.enabled);
            this.analyticsLogger.logScreenView(currentScreen.getTitle());
            this.focusDefault();
        }
    }

    public final void popTo(final ScreenBase screenBase) {
        StateChecks.check(this.initialized);
        // The target must already be on the stack, because the loop pops until it is on top.
        // Popped screens are hidden but get no onHide call.
        while (this.currentScreen() != screenBase) {
            this.currentScreen().setVisible(false);
            this.screenStack.removeLast();
        }
        screenBase.addAction(Actions.fadeIn(0.2f));
        screenBase.setTouchable(Touchable.enabled);
        // Logged as Main whatever the target's title is.
        this.analyticsLogger.logScreenView("Main");
        this.focusDefault();
    }

    public final void pushScreen(final ScreenBase screenBase) {
        if (screenBase == null) {
            return;
        }
        StateChecks.check(this.initialized);
        StateChecks.check(this.registered.contains(screenBase), "Screen is not yet registered.");
        final ScreenBase currentScreen = this.currentScreen();
        if (currentScreen != null) {
            // Dims the screen below over 0.2 seconds: to alpha 0.5 under a ModalScreen, otherwise
            // to 0.04 if the lower screen is modal, otherwise to 0. It also stops that screen
            // taking touches.
            currentScreen.addAction(Actions.alpha(((screenBase instanceof ModalScreen) ? 0.5f : (currentScreen.isModal() ? 0.04f : 0.0f)), 0.2f));
            currentScreen.setTouchable(Touchable.disabled);
        }
        this.screenStack.addLast(screenBase);
        screenBase.setVisible(true);
        screenBase.addAction(Actions.fadeIn(0.0f));
        screenBase.setTouchable(Touchable.enabled);
        this.analyticsLogger.logScreenView(screenBase.getTitle());
        this.focusDefault();
    }

    public final void registerScreen(final ScreenBase e) {
        StateChecks.check(!this.registered.contains(e), "Screen is already registered.");
        // Each screen fills the layer and stays hidden and untouchable until pushed. Registering
        // the same screen a second time fails the check above.
        e.setFillParent(true);
        this.screenLayer.addActor(e);
        e.setVisible(false);
        e.setTouchable(Touchable.disabled);
        this.registered.add(e);
    }
}
