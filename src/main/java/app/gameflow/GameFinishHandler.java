package app.gameflow;

/** Reacts when a game finishes. Bound by GameComponent. */
public interface GameFinishHandler {}
