/*
 * Maps every input to one fixed offset. It takes the coordinates of the cell in column 8 at row
 * scoreParams.index, shifts and scales x, and shifts y by one; the position argument is not read.
 */
package app.freecell;

import static app.freecell.Cells.pileCell;

import org.jetbrains.annotations.NotNull;

import app.ui3.ValueMapper;
import config.Config;
import geom.Coords;
import geom.Offset;

public final class FreecellLayoutTransform implements ValueMapper {
    public final ScoreParams scoreParams;

    public FreecellLayoutTransform(ScoreParams scoreParams) {
        this.scoreParams = scoreParams;
    }

    @NotNull
    @Override
    public final Offset map(@NotNull Config position) {
        Coords out = PileLayout.cellToCoords(pileCell(8, scoreParams.index), scoreParams);
        float x = (out.x + 1.0F) * 1.453125F + 1.0F;
        float y = out.y + 1.0F;
        return new Offset(x, y);
    }
}
