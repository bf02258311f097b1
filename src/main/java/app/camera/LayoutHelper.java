package app.camera;

/** Lays the board out for the camera. Bound by GameComponent. */
public interface LayoutHelper {}
