package extras;

import app.advertising.AdsModule;

/** The AdsModule as AndroidLauncher hands it to GameComponent. */
public class ExtrasModule extends AdsModule {}
