package app.games.multiplayer;

import android.app.Activity;

import ad.a_2;
import app.game3.GameHelper;
import app.logging.LoggerFactory;

import java.util.concurrent.Executor;

/**
 * Every get() builds a new SnapshotSaver from the current provider values, so each saver has its
 * own ProgressController.
 */
public final class SnapshotSaverFactory
        implements a_2 {

    public final a_2<Executor> executorProvider;

    public final a_2<LoggerFactory> loggerFactoryProvider;

    public final a_2<Activity> activityProvider;

    public final a_2<GameHelper> gameHelperProvider;

    public SnapshotSaverFactory(
            a_2<Executor> executorProvider,
            a_2<LoggerFactory> loggerFactoryProvider,
            a_2<Activity> activityProvider,
            a_2<GameHelper> gameHelperProvider) {

        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.gameHelperProvider = gameHelperProvider;
    }

    /**
     * The returned Object is always a SnapshotSaver.
     */
    @Override
    public Object get() {
        return new SnapshotSaver(
                executorProvider.get(),
                loggerFactoryProvider.get(),
                activityProvider.get(),
                gameHelperProvider.get());
    }
}
