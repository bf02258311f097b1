/*
 * Stateless event whose type is always THEME_CHANGED, with the label "theme_changed".
 */
package game.event;

/**
 * The board palette changed.
 */
public class StyleChangedEvent implements GameEvent {
    @Override
    public EventType getType() {
        return EventType.THEME_CHANGED;
    }
}
