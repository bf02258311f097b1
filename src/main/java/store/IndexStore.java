/*
 * Allocates one zero-initialised int per cell, sized by dimension.size(), and exposes the array
 * for direct reads and writes.
 */
package store;

import com.rensalix.serializable.tile.Dimension;

/**
 * One int per cell of a dimension, in row-major order.
 */
public final class IndexStore {
    public final Dimension dimension;
    public final int[] values;

    public IndexStore(Dimension dimension) {
        this.dimension = dimension;
        this.values = new int[dimension.size()];
    }
}
