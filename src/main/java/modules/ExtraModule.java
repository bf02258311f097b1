package modules;

import app.modules.MatchModule;

/** The MatchModule as AndroidLauncher hands it to GameComponent. */
public class ExtraModule extends MatchModule {}
