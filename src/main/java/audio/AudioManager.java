package audio;

/** Plays the game's sounds. Bound by GameComponent. */
public interface AudioManager {}
