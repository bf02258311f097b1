/*
 * Turns an integer variant into one of eight app-state event types, with a default for unlisted
 * values.
 */
package game.event;

public class AppStateEvent implements GameEvent {

    public final int variant;

    public AppStateEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public EventType getType() {
        // Variants 0 through 6 map in order, e.g. 3 gives KID_MODE_CHANGED; any other value
        // returns REWARD_ACTION_YES, the type UiEvent returns for its variant 6.
        switch (variant) {
            case 0:
                return EventType.APP_LINK_HANDLED;
            case 1:
                return EventType.GAME_OPEN_FROM_APP_LINK;
            case 2:
                return EventType.HOUSE_ADS_CLICKED;
            case 3:
                return EventType.KID_MODE_CHANGED;
            case 4:
                return EventType.ONLINE_GAME_LOADED;
            case 5:
                return EventType.RATE_CLICK;
            case 6:
                return EventType.REWARD_ACTION_BUY_PREMIUM;
        }
        return EventType.REWARD_ACTION_YES;
    }
}
