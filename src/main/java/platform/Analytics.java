package platform;

/**
 * The platform's analytics slot of the game context.
 */
public interface Analytics {
}
