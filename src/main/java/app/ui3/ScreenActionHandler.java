package app.ui3;

/**
 * The coin wallet as screens use it: the balance, owned items, buying and the coin dialogs.
 */
public interface ScreenActionHandler
{
    boolean isOwned(String item);

    boolean buy(String item, int price);

    void showNotEnoughCoins();

    void showBalance();

    void awardCoins();

    int getCoinBalance();
}
