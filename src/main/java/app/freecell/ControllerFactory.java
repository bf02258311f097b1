/*
 * Builds one of three objects from five wrapped providers, picked by the index given at
 * construction. Index 0 calls every provider at once and casts the results into a drag controller.
 * Index 1 and any other index hand the providers themselves to a HUD factory or a screen factory.
 */
package app.freecell;

import javax.inject.Provider;

import app.observable.ObservableValue;
import game.event.EventBus;
import app.session.MoveApplier;
import hud.HudFactory;
import screen.ScreenFactory;

public final class ControllerFactory implements Provider {

    /**
     * 0 selects the drag controller, 1 the HUD factory, and any other value the screen factory.
     */
    public final int index;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    public ControllerFactory(
            Provider provider1,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            int index
    ) {
        super();
        this.index = index;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public Object get() {
        switch(this.index) {
            case 0: {
                // Provider order must match the controller's parameters: move applier, game table,
                // board, event bus, then observable controller; a provider returning another type
                // throws ClassCastException here.
                return new FreecellDragController(
                        (MoveApplier) provider1.get(),
                        (GameTable) provider2.get(),
                        (FreecellBoard) provider3.get(),
                        (EventBus) provider4.get(),
                        (ObservableValue) provider5.get());
            }

            case 1: {
                // This branch and the default branch call none of the providers; they are passed
                // on unresolved, in the same order.
                return new HudFactory(
                        provider1,
                        provider2,
                        provider3,
                        provider4,
                        provider5);
            }

            default: {
                return new ScreenFactory(
                        provider1,
                        provider2,
                        provider3,
                        provider4,
                        provider5);
            }
        }
    }
}
