/*
 * Three anchor positions per axis; AnchorPair holds one for each axis.
 */
package app.align;

/**
 * Where along an axis an actor is anchored: its start, middle or end (mirrored right to left).
 */
public enum AnchorAlignment {
    LEADING,
    MID,
    TRAILING
}
