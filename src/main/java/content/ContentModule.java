package content;

import app.layout.CameraBasedLayoutModule;

/** The CameraBasedLayoutModule as AndroidLauncher hands it to GameComponent. */
public class ContentModule extends CameraBasedLayoutModule {}
