/*
 * Calls the wallet's purchases navigate with 0L and two nulls, handing it a DelayedCoinTask that
 * awards 5 coins through the wallet's executor.
 */
package app.ui3;

public final class ReturnToMenuTask implements Runnable
{
    public final CoinWallet screen;

    @Override
    public final void run()
    {
        CoinWallet screen = this.screen;
        screen.purchases.navigate(0L, null, null,
                new DelayedCoinTask(screen, 5));
    }

    public ReturnToMenuTask(CoinWallet screen, int i)
    {
        this.screen = screen;
    }
}
