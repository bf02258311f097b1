package app.update;

/**
 * A change of the board to show.
 */
public interface Update {
}
