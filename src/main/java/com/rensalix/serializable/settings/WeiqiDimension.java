/*
 * Maps the supported square Weiqi board sizes 9, 13, 15 and 19 to and from Dimension.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

public enum WeiqiDimension {
    DIMENSION_9(9),
    DIMENSION_13(13),
    DIMENSION_15(15),
    DIMENSION_19(19);

    private final int size;

    WeiqiDimension(int size) {
        this.size = size;
    }

    public static WeiqiDimension fromDimension(Dimension dimension) {
        for (WeiqiDimension weiqiType : WeiqiDimension.values()) {
            // Only rows are compared, so a 9x13 Dimension maps to DIMENSION_9, and any unsupported
            // size gives null.
            if (weiqiType.size == dimension.getNumberOfRows()) {
                return weiqiType;
            }
        }
        return null;
    }

    public Dimension toDimension() {
        return Dimension.of(size, size);
    }
}
