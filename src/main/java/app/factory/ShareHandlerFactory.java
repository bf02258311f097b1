/*
 * A provider whose `kind` chooses between building a `ShareHandler` and building a
 * `BoardChooserScreenFactory` from the same six providers. The providers are bound by position,
 * not by field name. For kind 0, `contextProvider` must yield a `LoggerFactory` and
 * `analyticsProvider` a `FeatureFlags`.
 */
package app.factory;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;
import javax.inject.Provider;

import app.logging.LoggerFactory;
import app.game3.BoardGameApp.FeatureFlags;
import app.ui3.BoardChooserScreenFactory;
import game.event.EventBus;

public final class ShareHandlerFactory implements Provider {
    public final int kind;
    public final Provider contextProvider;
    public final Provider executorProvider;
    public final Provider activityProvider;
    public final Provider listenerProvider;
    public final Provider localeProvider;
    public final Provider analyticsProvider;

    public ShareHandlerFactory(Provider context, Provider executor, Provider activity,
                               Provider listener, Provider locale, Provider analytics, int kind) {
        this.kind = kind;
        this.contextProvider = context;
        this.executorProvider = executor;
        this.activityProvider = activity;
        this.listenerProvider = listener;
        this.localeProvider = locale;
        this.analyticsProvider = analytics;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                // All six providers are resolved on each call, and a new `ShareHandler` is
                // returned every time.
                LoggerFactory loggerFactory = (LoggerFactory) this.contextProvider.get();
                Executor executor = (Executor) this.executorProvider.get();
                Activity activity = (Activity) this.activityProvider.get();
                EventBus listener = (EventBus) this.listenerProvider.get();
                Locale locale = (Locale) this.localeProvider.get();
                FeatureFlags featureFlags = (FeatureFlags) this.analyticsProvider.get();
                return new ShareHandler(loggerFactory, executor, activity, listener, locale, featureFlags);
            }
            default:
                // Every kind other than 0 passes the six providers unresolved, in constructor
                // order, so the factory resolves them itself.
                Provider p1 = this.contextProvider;
                Provider p2 = this.executorProvider;
                Provider p3 = this.activityProvider;
                Provider p4 = this.listenerProvider;
                Provider p5 = this.localeProvider;
                Provider p6 = this.analyticsProvider;
                return new BoardChooserScreenFactory(p1, p2, p3, p4, p5, p6);
        }
    }
}
