package game.event;

/**
 * Dispatched when the screen got resized.
 */
public final class ScreenResizedEvent implements GameEvent {

    /**
     * Has no fields, so the new screen dimensions are not part of this event.
     */
    @Override
    public EventType getType() {
        return EventType.SCREEN_RESIZED;
    }
}
