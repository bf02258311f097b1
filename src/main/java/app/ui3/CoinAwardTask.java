/*
 * Adds a coin amount to a CoinWallet's balance, stores the new balance in its preferences under
 * "coin_balance", flushes them and dispatches a CoinBalanceEvent carrying the old and new
 * balances.
 */
package app.ui3;

import java.util.Objects;

import game.event.CoinBalanceEvent;

public final class CoinAwardTask implements Runnable
{
    public final CoinWallet screen;
    public final int arg;

    public CoinAwardTask(CoinWallet screen, int amount)
    {
        this.screen = screen;
        this.arg = amount;
    }

    @Override
    public final void run()
    {
        CoinWallet screen = this.screen;
        int amount = this.arg;
        Objects.requireNonNull(screen);

        try
        {
            // The balance is read before the add so the event can report both values; with 10
            // coins and amount 5 the event carries 10 and 15.
            final int oldBalance = screen.coinBalance;
            screen.coinBalance += amount;
            screen.prefs.putInteger("coin_balance", screen.coinBalance);
            screen.prefs.flush();
            screen.eventBus.dispatch(new CoinBalanceEvent(oldBalance, this.screen.coinBalance));
        }
        catch (RuntimeException ex)
        {
            // A RuntimeException from any step ends the task without rethrowing, and steps that
            // already ran stay done.
            ex.getMessage();
        }
    }
}
