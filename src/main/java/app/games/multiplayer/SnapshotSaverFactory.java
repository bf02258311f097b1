/*
 * javax.inject Provider that builds a new SnapshotSaver on each get(), drawing the executor,
 * logger factory, activity and GameHelper from their own providers at that moment. Because the
 * Provider is raw, get() returns Object and callers cast the result.
 */
package app.games.multiplayer;

import android.app.Activity;

import app.game3.GameHelper;
import app.logging.LoggerFactory;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SnapshotSaverFactory
        implements Provider {

    public final Provider<Executor> executorProvider;

    public final Provider<LoggerFactory> loggerFactoryProvider;

    public final Provider<Activity> activityProvider;

    public final Provider<GameHelper> gameHelperProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public SnapshotSaverFactory(
            Provider<Executor> executorProvider,
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<Activity> activityProvider,
            Provider<GameHelper> gameHelperProvider) {

        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.gameHelperProvider = gameHelperProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so the providers are queried in this order on
        // every call, and each call yields a separate instance.
        return new SnapshotSaver(
                executorProvider.get(),
                loggerFactoryProvider.get(),
                activityProvider.get(),
                gameHelperProvider.get());
    }
}
