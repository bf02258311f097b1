/*
 * Reports how many moves have been made and whether the game is over.
 */
package app.gamestate;

import com.rensalix.serializable.tile.Coordinate;

public interface GameProgress<COORD extends Coordinate> {
    int getMoveCount();
    boolean isOver();
}
