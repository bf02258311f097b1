package catalog;

/**
 * The app-rating slot of the game context.
 */
public interface Ratings {
}
