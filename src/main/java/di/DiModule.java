package di;

import app.executors.ExecutorModule;

/** The ExecutorModule as AndroidLauncher hands it to GameComponent. */
public class DiModule extends ExecutorModule {}
