/*
 * Stores a variant number, but the event type is NEW_ONLINE_GAME whatever that number is.
 */
package game.event;

public final class NewOnlineGameEvent implements GameEvent {

    public final int variant;

    public NewOnlineGameEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public EventType getType() {
        return EventType.NEW_ONLINE_GAME;
    }
}
