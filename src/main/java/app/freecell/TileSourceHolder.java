/*
 * A tile source that stores a cell-to-card map and the pile moves given to its constructor,
 * exposing both as final fields.
 */
package app.freecell;

import com.rensalix.serializable.tile.Cell;

import mapping.CellMap;
import cards.Card;
import tiles.TileSource;

public class TileSourceHolder implements TileSource {

    public final CellMap<Card, Cell> cellMap;
    public final PileMoves moves;

    public TileSourceHolder(CellMap<Card, Cell> cellMap,PileMoves moves) {
        this.cellMap = cellMap;
        this.moves = moves;
    }
}
