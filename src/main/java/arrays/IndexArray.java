/*
 * A Grid of ints sized by its Dimension, with every cell starting at -1, that can be copied
 * without sharing cell storage.
 */
package arrays;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

import grid.Grid;

/**
 * A grid of ints, every cell -1 (free) at the start.
 */
public final class IndexArray extends Grid {
    public final Dimension dimension;

    public IndexArray(Dimension dimension) {
        this(dimension, filled(dimension.size()));
    }

    private IndexArray(Dimension dimension, int[] values) {
        super(dimension, values);
        this.dimension = dimension;
    }

    public IndexArray copy() {
        // Cloning the int array gives the copy its own cells, while the Dimension object is
        // shared.
        return new IndexArray(dimension, values.clone());
    }

    private static int[] filled(int size) {
        int[] values = new int[size];
        Arrays.fill(values, -1);
        return values;
    }
}
