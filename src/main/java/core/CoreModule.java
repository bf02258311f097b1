package core;

import app.factory.ApplicationModule;

/** The application module as AndroidLauncher hands it to GameComponent. */
public class CoreModule extends ApplicationModule {}
