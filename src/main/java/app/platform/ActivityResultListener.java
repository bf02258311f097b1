package app.platform;

/** Receives the activity results the component routes to it. Bound by GameComponent. */
public interface ActivityResultListener {}
