package stats;

/** Tracks game statistics. Bound by GameComponent. */
public interface StatsTracker {}
