/*
 * DEFAULT is the only constant, so it is the only choice a caller has.
 */
package app.game;

/**
 * How a screen swap is animated.
 */
public enum ScreenTransition {
    DEFAULT
}
