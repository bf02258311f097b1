package app.match;

/** Starts a match. Bound by GameComponent. */
public interface StartMatchAction {}
