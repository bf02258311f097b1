/*
 * Stateless event whose type is always UI_CLICK_DISABLED, which Labels turns into
 * "ui_click_disabled".
 */
package events;

import game.event.EventType;
import game.event.GameEvent;

/**
 * Input arrived while the board takes none (the game is over).
 */
public final class InputBlockedEvent implements GameEvent {
    @Override
    public EventType getType() {
        return EventType.UI_CLICK_DISABLED;
    }
}
