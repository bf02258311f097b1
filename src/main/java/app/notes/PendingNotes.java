/*
 * Immutable note. empty() always returns the same shared instance, whereas new PendingNotes("")
 * makes a different object.
 */
package app.notes;

/**
 * A note kept with the active game until it ends; a finished game holds the empty note.
 */
public final class PendingNotes {

    private static final PendingNotes EMPTY = new PendingNotes("");

    public final String text;

    public PendingNotes(String text) {
        this.text = text;
    }

    public static PendingNotes empty() {
        return EMPTY;
    }
}
