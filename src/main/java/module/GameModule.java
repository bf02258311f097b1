package module;

/**
 * A game's dependency module.
 */
public interface GameModule {
}
