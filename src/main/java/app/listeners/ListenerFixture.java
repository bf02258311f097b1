package app.listeners;

import app.callbacks.ResultCallback2;
import app.freecell.FreecellBoard;
import cards.Card;
import game.board.Board;

/**
 * Receives a value once it is available, by kind. Kind 7: the board the FreeCell view draws on.
 */
public final class ListenerFixture<T> implements ResultCallback2<T> {
    public final Object target;
    public final int kind;

    public ListenerFixture(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(T value) {
        if (kind == 7) {
            ((FreecellBoard) target).cardStage = (Board<Card>) value;
        }
    }
}
