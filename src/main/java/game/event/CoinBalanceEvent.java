/*
 * Carries a coin balance change as old and new values under one fixed event type.
 */
package game.event;

public class CoinBalanceEvent implements GameEvent {

    /**
     * Neither value is checked; the change is newBalance minus oldBalance, e.g. 50 and 30 give
     * -20.
     */
    public final int oldBalance;
    public final int newBalance;

    public CoinBalanceEvent(int oldBalance, int newBalance) {
        this.oldBalance = oldBalance;
        this.newBalance = newBalance;
    }

    @Override
    public EventType getType() {
        return EventType.COIN_BALANCE_CHANGED;
    }
}
