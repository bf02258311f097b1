/*
 * Turns an integer variant into one of nine event types, eight selected directly and one as the
 * default.
 */
package game.event;

public class NotificationEvent implements GameEvent {

    public final int variant;

    public NotificationEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public EventType getType() {
        // Variants 0 through 7 map in order, e.g. 3 gives LOAD_GAME_ERROR; any other value returns
        // TUTORIAL_BEGIN, so the method never returns null.
        switch (variant) {
            case 0:
                return EventType.APP_OPENED_FROM_NOTIF;
            case 1:
                return EventType.GAME_SAVED;
            case 2:
                return EventType.HOUSE_ADS_DIALOG_SHOWN;
            case 3:
                return EventType.LOAD_GAME_ERROR;
            case 4:
                return EventType.ONLINE_GAME_LOADED_FAILURE;
            case 5:
                return EventType.REMATCH_CLICK;
            case 6:
                return EventType.REWARD_ACTION_EARNED;
            case 7:
                return EventType.SHOW_ALL_LEADERBOARDS;
        }
        return EventType.TUTORIAL_BEGIN;
    }
}
