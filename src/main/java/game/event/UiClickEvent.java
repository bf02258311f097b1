/*
 * Reports a UI click with no payload, and offers a helper that wraps an action in a TaskRunnable
 * bound to the game event bus.
 */
package game.event;

import app.scheduling.TaskRunnable;

public final class UiClickEvent implements GameEvent {

    public static Runnable wrapWithListener(EventBus<GameEvent> gameEventBus, Runnable action) {
        return new TaskRunnable(gameEventBus, action, 4);
    }

    public UiClickEvent() {
    }

    @Override
    public EventType getType() {
        return EventType.UI_CLICK;
    }
}
