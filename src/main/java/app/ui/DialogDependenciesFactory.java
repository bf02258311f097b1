package app.ui;

import platform.AppCatalog;
import platform.PackageVerifier;

import game.event.EventBus;
import game.event.GameEvent;

import java.util.concurrent.Executor;

/**
 * Builds a new DialogDependencies on each get(), reading all four suppliers at that moment. The
 * result is returned as Object.
 */
public final class DialogDependenciesFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AppCatalog> rateControllerProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<PackageVerifier> packageCheckerProvider;
    public final javax.inject.Provider<Executor> executorProvider;

    public DialogDependenciesFactory(javax.inject.Provider<AppCatalog> rateControllerProvider, javax.inject.Provider<EventBus<GameEvent>> eventBusProvider, javax.inject.Provider<PackageVerifier> packageCheckerProvider, javax.inject.Provider<Executor> executorProvider) {
        this.rateControllerProvider = rateControllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.packageCheckerProvider = packageCheckerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {

        return new PromotionDialog.DialogDependencies(
                rateControllerProvider.get(),
                eventBusProvider.get(),
                packageCheckerProvider.get(),
                executorProvider.get()
        );

    }
}
