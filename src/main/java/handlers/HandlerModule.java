package handlers;

import app.core.CredentialsModule;

/** The CredentialsModule as AndroidLauncher hands it to GameComponent. */
public class HandlerModule extends CredentialsModule {}
