package screen;

/**
 * What a game screen is built from.
 */
public interface ScreenContext {
}
