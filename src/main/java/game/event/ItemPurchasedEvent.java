/*
 * Records which item was purchased and in what quantity, typed as an item-purchase event; the
 * quantity is not range-checked.
 */
package game.event;

public final class ItemPurchasedEvent implements GameEvent {

    public final String itemId;
    public final int quantity;

    public ItemPurchasedEvent(String itemId, int quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    @Override
    public EventType getType() {
        return EventType.ITEM_PURCHASED;
    }
}
