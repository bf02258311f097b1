/*
 * Pairs a message with an exception under the game-exception event type; neither field is checked
 * for null.
 */
package game.event;

public class GameExceptionEvent implements GameEvent {

    public final String message;
    public final Exception exception;

    public GameExceptionEvent(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    @Override
    public EventType getType() {
        return EventType.GAME_EXCEPTION;
    }
}
