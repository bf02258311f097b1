/*
 * Turns an integer variant into one of nine UI-related event types, eight listed and one default.
 */
package game.event;

public class UiEvent implements GameEvent {

    public final int variant;

    public UiEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public EventType getType() {
        // Variants 0 through 7 map in order, e.g. 6 gives REWARD_ACTION_YES, which AppStateEvent
        // also returns by default; other values yield UI_CLICK_DISABLED.
        switch (variant) {
            case 0:
                return EventType.BANNER_AD_CLICKED;
            case 1:
                return EventType.GAME_SERVICES_SIGNED_IN;
            case 2:
                return EventType.IN_APP_PURCHASE_CANCELLED;
            case 3:
                return EventType.MENU_SCREEN_SHOWN;
            case 4:
                return EventType.ONLINE_GAME_TURN_RECEIVED;
            case 5:
                return EventType.REMOVE_ADS_OPEN_FROM_APP_LINK;
            case 6:
                return EventType.REWARD_ACTION_YES;
            case 7:
                return EventType.SPLASH_SCREEN;
        }
        return EventType.UI_CLICK_DISABLED;
    }
}
