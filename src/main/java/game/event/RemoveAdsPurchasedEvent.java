/*
 * Carries no data and only reports the remove-ads-purchased type.
 */
package game.event;

public final class RemoveAdsPurchasedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.REMOVE_ADS_PURCHASED;
    }
}
