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
public final class DialogDependenciesFactory implements ad.a_2 {

    public final ad.a_2<AppCatalog> rateControllerProvider;
    public final ad.a_2<EventBus<GameEvent>> eventBusProvider;
    public final ad.a_2<PackageVerifier> packageCheckerProvider;
    public final ad.a_2<Executor> executorProvider;

    public DialogDependenciesFactory(ad.a_2<AppCatalog> rateControllerProvider, ad.a_2<EventBus<GameEvent>> eventBusProvider, ad.a_2<PackageVerifier> packageCheckerProvider, ad.a_2<Executor> executorProvider) {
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
