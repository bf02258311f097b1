/*
 * Turns an integer variant into one of nine unrelated event types, with a fallback for unlisted
 * values.
 */
package game.event;

public class MiscEvent implements GameEvent {

    public final int variant;

    public MiscEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public EventType getType() {
        // Variants 0 through 7 map in order, e.g. 2 gives INVALID_MOVE; any other value, including
        // 8 or -1, returns UPGRADE_BUTTON_CLICKED.
        switch (variant) {
            case 0:
                return EventType.GAME_LOADED_FAILURE;
            case 1:
                return EventType.THEME_CHANGED;
            case 2:
                return EventType.INVALID_MOVE;
            case 3:
                return EventType.NEW_MOVE_NOTIFIED;
            case 4:
                return EventType.QUICK_MATCH_CLICK;
            case 5:
                return EventType.RESTART_IN_PORTRAIT;
            case 6:
                return EventType.REWARD_ACTION_WATCH_AD_SEEN;
            case 7:
                return EventType.THEME_CHOOSER_SCREEN_SHOWN;

        }
        return EventType.UPGRADE_BUTTON_CLICKED;
    }
}
