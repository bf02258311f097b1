/*
 * Supplies a two-entry menu: Random Deal on key N and Numbered Deal on key T.
 * UiClickEvent.wrapWithListener wraps each entry's click with the event bus held in dealers and an
 * action built from this provider and the number 2: a SetupTask for the first entry and an
 * InAppReviewAction for the second.
 */
package app.freecell;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.deferred.SetupTask;
import app.observable.ObservableValue;
import common.ImmutableLists;
import app.game.GameController;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.UiClickEvent;
import menu.MenuItem;
import menu.MenuSource;
import app.actions.InAppReviewAction;

public class FreecellMenuProvider implements MenuSource {
    public final GameTable game;
    public final ObservableValue<GameController> deals;
    public final EventBus<GameEvent> dealers;

    public FreecellMenuProvider(GameTable game,
                                ObservableValue<GameController> deals,
                                EventBus<GameEvent> dealers) {
        this.game = game;
        this.deals = deals;
        this.dealers = dealers;
    }

    @NotNull
    @Override
    public List<MenuItem> getItems() {
        return ImmutableLists.listOf(
                MenuItem.create("Random Deal",
                        'N',
                        UiClickEvent.wrapWithListener(dealers, new SetupTask(this, 2))),

                MenuItem.create("Numbered Deal",
                        'T',
                        UiClickEvent.wrapWithListener(dealers, new InAppReviewAction(this, 2)))
        );
    }
}
