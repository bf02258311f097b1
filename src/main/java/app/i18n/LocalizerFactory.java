/*
 * Builds a new Localizer on each get by reading each provider once, at call time, and passing the
 * values in constructor order. Each Localizer registers its own listener on the event bus it
 * receives, so every call adds one listener.
 */
package app.i18n;

import app.logging.LoggerFactory;
import app.system.SystemInfo;

import com.badlogic.gdx.assets.AssetManager;

import game.event.EventBus;
import game.event.Marker;

import javax.inject.Provider;

public final class LocalizerFactory implements Provider {
    /**
     * Supplies the SystemInfo that Localizer only uses to log the system language.
     */
    public final Provider<SystemInfo> platform;
    public final Provider<LoggerFactory> logFactory;
    public final Provider<AssetManager> assets;
    public final Provider<LocaleContext> settings;
    public final Provider<EventBus<Marker>> events;

    public LocalizerFactory(
        Provider<SystemInfo> platform, Provider<LoggerFactory> logFactory, Provider<AssetManager> assets,
        Provider<LocaleContext> settings, Provider<EventBus<Marker>> events) {
        this.platform = platform;
        this.logFactory = logFactory;
        this.assets = assets;
        this.settings = settings;
        this.events = events;
    }

    @Override
    public Object get() {
        return new Localizer(platform.get(), logFactory.get(), assets.get(), settings.get(), events.get());
    }
}
