package app.save;

/** Something the app saves. Bound by GameComponent. */
public interface Saveable {}
