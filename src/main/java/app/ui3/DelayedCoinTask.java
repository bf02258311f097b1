/*
 * Hands a CoinAwardTask for the stored wallet and amount to that wallet's executor, so the balance
 * change runs on whatever thread that executor uses.
 */
package app.ui3;

public final class DelayedCoinTask implements Runnable
{
    public final CoinWallet screen;
    public final int amount;

    public DelayedCoinTask(CoinWallet screen, int amount)
    {
        this.screen = screen;
        this.amount = amount;
    }

    @Override
    public final void run()
    {
        this.screen.executor.execute(new CoinAwardTask(this.screen, this.amount));
    }
}
