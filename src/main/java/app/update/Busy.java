/*
 * A single-method check: implementers return true while input should be held back.
 */
package app.update;

/**
 * Something that may be busy and not take input now.
 */
public interface Busy {
    boolean isBusy();
}
