/*
 * Event that carries an option variant number; its type is always KID_MODE_CHANGED, whatever the
 * variant.
 */
package game.event;

/**
 * An option the player switched; variant 3 is kid mode.
 */
public class OptionEvent implements GameEvent {
    public final int variant;

    public OptionEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public EventType getType() {
        return EventType.KID_MODE_CHANGED;
    }
}
