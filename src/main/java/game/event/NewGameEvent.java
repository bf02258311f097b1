/*
 * Carries no data; its only role is reporting the new-game event type.
 */
package game.event;

public final class NewGameEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.NEW_GAME;
    }
}
