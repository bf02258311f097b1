package component;

/** A part the component holds for its module. Bound by GameComponent. */
public interface Component {}
