package db;

/** Stores games. Bound by GameComponent. */
public interface GameDatabase {}
