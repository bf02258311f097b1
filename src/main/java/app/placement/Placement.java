/*
 * Immutable triple of cell, piece and piece id, generic over the piece and cell types.
 */
package app.placement;

/**
 * A piece with its id at a cell: where a move puts it.
 */
public class Placement<P, C> {
    public final C cell;
    public final P piece;
    public final int id;

    public Placement(C cell, P piece, int id) {
        this.cell = cell;
        this.piece = piece;
        this.id = id;
    }
}
