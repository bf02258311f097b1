/*
 * Buys one item when run. On success it announces the purchase on the screen's event bus, lets the
 * screen handle the selection and relabels the item's button. On failure it asks the model to show
 * the not-enough-coins message.
 */
package app.ui3;

import app.observable.ObservableValue;
import app.ui2.ActionButton;
import game.event.ItemPurchasedEvent;

public final class SelectItemAction implements Runnable {
    public final ScreenWithItems screen;
    public final MenuEntry item;
    public final int index;
    public final ObservableValue labelHolder;

    public SelectItemAction(final ScreenWithItems screen, final MenuEntry item, final int index, final ObservableValue labelHolder) {
        this.screen = screen;
        this.item = item;
        this.index = index;
        this.labelHolder = labelHolder;
    }

    @Override
    public final void run() {
        final ScreenWithItems screen = this.screen;
        final MenuEntry item = this.item;
        final int index = this.index;
        final ObservableValue labelHolder = this.labelHolder;
        // labelHolder must already hold the button, because the success branch casts its value to
        // ActionButton.
        if (screen.model.buy(item.getLabel(), index)) {
            screen.eventBus.dispatch(new ItemPurchasedEvent(item.getLabel(), index));
            screen.onItemSelected(item);
            ((ActionButton)labelHolder.getValue()).setText(screen.itemButtonText(item));
        } else {
            screen.model.showNotEnoughCoins();
        }
    }
}
