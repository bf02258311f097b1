/*
 * Builds a PromotionDialog.DialogDependencies bundle on each get by resolving its four providers
 * in the bundle constructor's order: app catalog, event bus, package verifier, executor.
 */
package app.ui;

import platform.AppCatalog;
import platform.PackageVerifier;

import game.event.EventBus;
import game.event.GameEvent;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class DialogDependenciesFactory implements Provider {

    public final Provider<AppCatalog> rateControllerProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<PackageVerifier> packageCheckerProvider;
    public final Provider<Executor> executorProvider;

    public DialogDependenciesFactory(Provider<AppCatalog> rateControllerProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<PackageVerifier> packageCheckerProvider, Provider<Executor> executorProvider) {
        this.rateControllerProvider = rateControllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.packageCheckerProvider = packageCheckerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {

        // The catalog the positive button opens and the executor that runs its follow-up task are
        // taken from their providers here, at get time, not when this factory is built.
        return new PromotionDialog.DialogDependencies(
                rateControllerProvider.get(),
                eventBusProvider.get(),
                packageCheckerProvider.get(),
                executorProvider.get()
        );

    }
}
