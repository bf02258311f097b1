package app.freecell;

import java.util.Objects;

import game.event.Event;
import game.event.EventHandler;
import game.event.EventType;
import game.event.GameEvent;

public final class RefreshViewListener implements EventHandler {
    public final FreecellBoard presenter;

    @Override
    public final void handle(Event event) {
        FreecellBoard presenter = this.presenter;
        // The cast throws ClassCastException for any event that is not a GameEvent, before the
        // type is checked.
        GameEvent gameEvent = (GameEvent) event;
        Objects.requireNonNull(presenter);
        // Every other event type is ignored; flagUpdating is cleared before updateCards runs.
        if (gameEvent.getType() == EventType.REFRESH_VIEW) {
            presenter.flagUpdating = false;
            // A new deal, a restored game or an undo: the cards are laid out again from the game.
            presenter.cardStage.populateTiles(presenter.gameState.getHistory());
            presenter.updateCards(false);
        }
    }

    public RefreshViewListener(FreecellBoard presenter) {
        this.presenter = presenter;
    }
}
