/*
 * Scales every piece by the same ScoreParams weight; the piece is only cast to Card, so a piece
 * that is not a Card throws ClassCastException.
 */
package app.freecell;

import cards.Card;
import game.board.TileScaler;
import piece.Piece;

public final class ScoreWeightFunction implements TileScaler {

    public final ScoreParams weights;

    public ScoreWeightFunction(ScoreParams weights) {
        this.weights = weights;
    }

    @Override
    public final float getScale(Piece piece) {
        var pile = (Card) piece;
        return weights.weight;
    }
}
