package app.layout;

/** Module for the layout helper and the remote logger. */
public class CameraBasedLayoutModule {}
