package social;

/**
 * The social-sharing slot of the game context.
 */
public interface Social {
}
