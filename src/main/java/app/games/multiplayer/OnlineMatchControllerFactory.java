/*
 * Builds an OnlineMatchController from six injected providers, following the javax.inject Provider
 * pattern, so the controller's collaborators are looked up only when get is called.
 */
package app.games.multiplayer;

import android.app.Activity;

import app.game3.GameHelper;
import app.match.MatchEvent;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import app.observable.ObservableValue;
import app.operations.MatchEventHub;

import java.util.concurrent.Executor;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * OnlineMatchController.
 */
public final class OnlineMatchControllerFactory implements Provider {
    public final Provider<Activity> activityProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<GameHelper> clientProviderProvider;
    public final Provider<MatchEventHub> eventHubProvider;
    public final Provider<ObservableValue<MatchEvent>> eventSinkProvider;

    public OnlineMatchControllerFactory(Provider<Activity> activityProvider, Provider<Executor> executorProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<GameHelper> clientProviderProvider, Provider<MatchEventHub> eventHubProvider, Provider<ObservableValue<MatchEvent>> eventSinkProvider) {
        this.activityProvider = activityProvider;
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.clientProviderProvider = clientProviderProvider;
        this.eventHubProvider = eventHubProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public Object get() {
        // Each call reads every provider once and returns a new controller, so two calls give two
        // controllers, each with its own currentMatch; whether they share collaborators depends on
        // what the providers return.
        Activity activity = activityProvider.get();
        Executor executor = executorProvider.get();
        LoggerFactory loggerFactory = loggerFactoryProvider.get();
        GameHelper gameHelper = clientProviderProvider.get();
        MatchEventHub matchEventHub = eventHubProvider.get();
        ObservableValue<MatchEvent> eventSink = eventSinkProvider.get();
        return new OnlineMatchController(activity,
                                         executor,
                                         loggerFactory,
                                         gameHelper,
                                         matchEventHub,
                                         eventSink);
    }
}
