/*
 * Immutable float size that extends Config; the super call passes y before x.
 */
package geom;

import config.Config;

/**
 * A size in grid units given as x (columns) and y (rows).
 */
public final class Offset extends Config {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        super(y, x);
        this.x = x;
        this.y = y;
    }
}
