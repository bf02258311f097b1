/*
 * Immutable switch for board decorations; DEFAULT has coordinates turned off.
 */
package decor;

/**
 * Board decorations (coordinates, frame) a game shows; FreeCell shows none.
 */
public final class Decorations {
    public static final Decorations DEFAULT = new Decorations(false);

    public final boolean showCoordinates;

    public Decorations(boolean showCoordinates) {
        this.showCoordinates = showCoordinates;
    }
}
