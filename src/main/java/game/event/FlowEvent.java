/*
 * Turns an integer variant into one of ten flow event types, nine chosen explicitly and one as the
 * fallback.
 */
package game.event;

public class FlowEvent implements GameEvent {

    public final int variant;

    public FlowEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public EventType getType() {
        // Variants 0 through 8 map in order, e.g. 4 gives NEW_HIGH_SCORE; 9, negatives and every
        // other value return UNDO_CLICK, so no variant makes this fail.
        switch (variant) {
            case 0:
                return EventType.CHALLENGE_OPEN_FROM_APP_LINK;
            case 1:
                return EventType.GAME_LOADED;
            case 2:
                return EventType.GAME_SHARING_YES;
            case 3:
                return EventType.IN_APP_REVIEW_DIALOG_SHOWN;
            case 4:
                return EventType.NEW_HIGH_SCORE;
            case 5:
                return EventType.ONLINE_GAME_TURN_RECEIVED_INVALID;
            case 6:
                return EventType.RESTART_IN_LANDSCAPE;
            case 7:
                return EventType.REWARD_ACTION_WATCH_AD;
            case 8:
                return EventType.SURRENDER_SUCCEEDED;
        }
        return EventType.UNDO_CLICK;
    }
}
