/*
 * Serves one of two constants, chosen by the index fixed at construction: index 0 yields the
 * default decorations, and any other index yields the board size from Cells.
 */
package app.freecell;

import com.rensalix.serializable.tile.Dimension;

import java.util.Objects;

import javax.inject.Provider;

import decor.Decorations;

public final class ConstantProvider implements Provider {

    public final int index;
    public final FreecellModule module;

    public ConstantProvider(
            FreecellModule module,
            int index
            ) {
        super();
        this.index = index;
        this.module = module;
    }

    @Override
    public Object get() {
        switch(this.index) {
            case 0: {
                Objects.requireNonNull(this.module);
                return Decorations.DEFAULT;
            }

            // Every index other than 0, including negative ones, lands here, so index 1 and index
            // 7 both return the 21 by 8 board size.
            default: {
                Objects.requireNonNull(this.module);
                Dimension boardSize = Cells.boardSize;
                Objects.requireNonNull(boardSize, "Cannot return null from a non-@Nullable @Provides method");
                return boardSize;
            }
        }
    }
}
