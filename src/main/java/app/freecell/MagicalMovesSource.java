/*
 * Offers a menu with a single entry labelled for magical moves, keyed by the character 'A'. Its
 * click listener is wrapped together with the event bus and a callback built from this source and
 * the code 3. Each getItems call builds a new one-item list.
 */
package app.freecell;

import callbacks.MagicalMovesCallback;
import cards.Card;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import collect.ImmutableSequence;
import collect.SingletonSequence;
import menu.MenuItem;
import menu.MoveSource;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.UiClickEvent;
import app.session.MoveApplier;

import java.util.List;

public class MagicalMovesSource implements MoveSource {
  public final EventBus<GameEvent> eventBus;
  public final MoveApplier<Card, FreecellPieceMove> moveHistory;

  public MagicalMovesSource(
      EventBus<GameEvent> eventBus, MoveApplier<Card, FreecellPieceMove> moveHistory) {
    this.eventBus = eventBus;
    this.moveHistory = moveHistory;
  }

  @Override
  public List<MenuItem> getItems() {
    MenuItem item =
        MenuItem.create(
            "Magical Moves",
            'A',
            UiClickEvent.wrapWithListener(eventBus, new MagicalMovesCallback(this, 3)));
    int marker = ImmutableSequence.MARKER;
    return new SingletonSequence<>(item);
  }
}
