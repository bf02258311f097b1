/*
 * Four lists describing a move's effect on pieces, stored as passed without copying. Their element
 * types are open, so readers must know what each list holds.
 */
package app.moves;

import java.util.List;

/**
 * The pieces one move put on the board (placements), moved (revealed), took off (hiddenIds, by id)
 * or changed (spriteUpdates).
 */
public class PileMovesScore {
    public final List<?> placements;
    public final List<?> revealed;
    public final List<?> hiddenIds;
    public final List<?> spriteUpdates;

    public PileMovesScore(List<?> placements, List<?> revealed, List<?> hiddenIds, List<?> spriteUpdates) {
        this.placements = placements;
        this.revealed = revealed;
        this.hiddenIds = hiddenIds;
        this.spriteUpdates = spriteUpdates;
    }
}
