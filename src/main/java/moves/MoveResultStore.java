/*
 * A mutable holder with one public field; last stays null until something stores a result.
 */
package moves;

/**
 * Keeps the result of the last move processed.
 */
public final class MoveResultStore<R extends MoveResult> {
    public R last;
}
