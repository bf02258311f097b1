package sound;

/** Supplies sounds to play. Bound by GameComponent. */
public interface AudioSource {}
