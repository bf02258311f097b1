package app.factory;

/** Application-wide module: AssetManager, file helper, event bus and preference stores. */
public class ApplicationModule {}
