/*
 * Turns an integer variant into one of nine event types, so one class stands in for several
 * payload-free events.
 */
package game.event;

public class ActionEvent implements GameEvent {

    public final int variant;

    public ActionEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public EventType getType() {
        // Variants 0 through 7 pick distinct types, e.g. 4 gives MOVE_MADE; every other value,
        // negatives included, falls through to SURRENDER_FAILED, so the method never returns null.
        switch (variant) {
            case 0:
                return EventType.BOARD_RESIZED;
            case 1:
                return EventType.FULLSCREEN_AD_CLICKED;
            case 2:
                return EventType.GAME_SHARING;
            case 3:
                return EventType.IN_APP_PURCHASE_PURCHASED;
            case 4:
                return EventType.MOVE_MADE;
            case 5:
                return EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE;
            case 6:
                return EventType.REMOVE_ADS_RESTORED;
            case 7:
                return EventType.REWARD_ACTION_SHARE;
        }
        return EventType.SURRENDER_FAILED;
    }
}
