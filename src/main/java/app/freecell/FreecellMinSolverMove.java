/*
 * Gives the computer side of FreeCell one shared constant with no behaviour of its own.
 */
package app.freecell;

/**
 * The FreeCell move picker for the computer side: FreeCell has none, so it is a single stateless
 * instance.
 */
public enum FreecellMinSolverMove {
    INSTANCE
}
