/*
 * Declared in start-to-end order, so ordinal() is 0, 1 and 2 along the axis.
 */
package layout;

/** Anchor along one axis: the start, the middle or the end of an actor. */
public enum Align {
    LEADING,
    MID,
    TRAILING
}
