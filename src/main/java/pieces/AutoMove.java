/*
 * Fixes Placement's type parameters to Card and Cell; the constructor passes its arguments on in
 * the same order and adds nothing.
 */
package pieces;

import app.placement.Placement;
import cards.Card;
import com.rensalix.serializable.tile.Cell;

/**
 * One card moved to a foundation by Magical Moves: the foundation cell, the card and its id.
 */
public final class AutoMove extends Placement<Card, Cell> {
    public AutoMove(Cell to, Card card, int id) {
        super(to, card, id);
    }
}
