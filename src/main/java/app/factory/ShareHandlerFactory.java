package app.factory;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import ad.a_2;
import app.logging.LoggerFactory;
import app.game3.BoardGameApp.FeatureFlags;
import app.ui3.BoardChooserScreenFactory;
import game.event.EventBus;

/**
 * Kind 0 resolves all six providers and builds a ShareHandler. Any other kind passes the same six
 * providers unresolved to BoardChooserScreenFactory. The casts in kind 0 fix the order: logger
 * factory, executor, activity, event bus, locale, feature flags.
 */
public final class ShareHandlerFactory implements a_2 {
    public final int kind;
    public final a_2 contextProvider;
    public final a_2 executorProvider;
    public final a_2 activityProvider;
    public final a_2 listenerProvider;
    public final a_2 localeProvider;
    public final a_2 analyticsProvider;

    public ShareHandlerFactory(a_2 context, a_2 executor, a_2 activity,
                               a_2 listener, a_2 locale, a_2 analytics, int kind) {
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
                LoggerFactory loggerFactory = (LoggerFactory) this.contextProvider.get();
                Executor executor = (Executor) this.executorProvider.get();
                Activity activity = (Activity) this.activityProvider.get();
                EventBus listener = (EventBus) this.listenerProvider.get();
                Locale locale = (Locale) this.localeProvider.get();
                FeatureFlags featureFlags = (FeatureFlags) this.analyticsProvider.get();
                return new ShareHandler(loggerFactory, executor, activity, listener, locale, featureFlags);
            }
            default:
                a_2 p1 = this.contextProvider;
                a_2 p2 = this.executorProvider;
                a_2 p3 = this.activityProvider;
                a_2 p4 = this.listenerProvider;
                a_2 p5 = this.localeProvider;
                a_2 p6 = this.analyticsProvider;
                return new BoardChooserScreenFactory(p1, p2, p3, p4, p5, p6);
        }
    }
}
