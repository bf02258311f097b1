/*
 * Wraps a Moves value, which in turn wraps a list of card placements on cells; both constructors
 * store the reference they receive.
 */
package app.freecell;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

import app.placement.Placement;
import cards.Card;

public final class PileMoves {

    public final Moves entries;

    public PileMoves(Moves entries) {
        super();
        this.entries = entries;
    }

    public static final class Moves {

        public final List<Placement<Card, Cell>> entries;

        public Moves(List<Placement<Card, Cell>> entries) {
            super();
            this.entries = entries;
        }

    }
}
