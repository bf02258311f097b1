package app.match;

/** Generates the content of a new match. Bound by GameComponent. */
public interface ContentGenerator {}
