/*
 * Four arrow directions declared in the order RIGHT, LEFT, UP, DOWN, which fixes their ordinals.
 */
package input;

public enum Direction {
    RIGHT, LEFT, UP, DOWN
}
