/*
 * Stores a board as two per-cell int arrays, one of piece codes and one of piece ids, both indexed
 * through Indexing.indexOf. Reads turn a code back into a card by calling fromCode on the empty
 * card. copy builds a new store from each array's copy() and carries nextId over. The codes array
 * also serves as the parent's grid.
 */
package tiles;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import arrays.IndexArray;
import cards.Card;
import grid.Indexing;
import piece.Piece;
import state.GridBoardState;

/**
 * Piece codes and piece ids per cell (-1 = free); nextId numbers the next placed piece. The empty
 * card the store is built with turns a code back into its card.
 */
public final class TileStore<P extends Piece> extends GridBoardState<P> implements TileMap<P> {
    public final P empty;
    public final IndexArray pieces;
    public final IndexArray ids;
    public int nextId;

    public TileStore(P empty, Dimension dimension) {
        this(empty, new IndexArray(dimension), new IndexArray(dimension), 0);
    }

    private TileStore(P empty, IndexArray pieces, IndexArray ids, int nextId) {
        super(pieces);
        this.empty = empty;
        this.pieces = pieces;
        this.ids = ids;
        this.nextId = nextId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public P get(Coordinate cell) {
        int code = pieces.values[Indexing.indexOf(cell, pieces.dimension)];
        // The cast of empty to Card.Empty throws ClassCastException unless the store was built
        // with such a card.
        return (P) ((Card.Empty) empty).fromCode(code);
    }

    @Override
    public P getCard(Coordinate cell) {
        return get(cell);
    }

    public boolean isFree(Coordinate cell) {
        // Only the code -1 marks a free cell; every other code, 0 included, counts as occupied.
        return pieces.values[Indexing.indexOf(cell, pieces.dimension)] == -1;
    }

    @Override
    public boolean isOccupied(Coordinate cell) {
        return !isFree(cell);
    }

    @Override
    public int indexOf(Coordinate cell) {
        return ids.values[Indexing.indexOf(cell, ids.dimension)];
    }

    @Override
    public int indexAt(Coordinate cell) {
        return indexOf(cell);
    }

    @Override
    public TileStore<P> copy() {
        return new TileStore<>(empty, pieces.copy(), ids.copy(), nextId);
    }
}
