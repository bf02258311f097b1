package screens;

/**
 * A screen that plays games of state type S.
 */
public class GameScreen<S> {
}
