/*
 * FREECELL is the only constant, so a switch over GameKind has one case.
 */
package kinds;

/**
 * The game a module plays.
 */
public enum GameKind {
    FREECELL
}
