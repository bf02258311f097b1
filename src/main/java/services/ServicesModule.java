package services;

import app.status.StatusModule;

/** The StatusModule as AndroidLauncher hands it to GameComponent. */
public class ServicesModule extends StatusModule {}
