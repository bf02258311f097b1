package app.timing;

/** A timer that keeps running while the game is paused. Bound by GameComponent. */
public interface NonPausableTimer {}
