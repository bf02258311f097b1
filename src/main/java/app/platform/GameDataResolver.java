package app.platform;

/** Resolves saved game data for the component. Bound by GameComponent. */
public interface GameDataResolver {}
