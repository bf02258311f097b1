/*
 * Supplies either an EventBusImpl or a CredentialsRequestHandler from one wrapped provider,
 * selected by switchId. Id 1 checks a CredentialsModule. Every other id goes through createLogger,
 * which splits on switchId again: 0 checks an ApplicationModule, and anything else a MatchModule.
 * Every path rejects a null product with the same message.
 */
package app.factory;

import app.core.CredentialsModule;
import app.i18n.CredentialsRequestHandler;
import app.modules.MatchModule;
import game.event.EventBus;
import game.event.EventBusImpl;

import java.util.Objects;
import javax.inject.Provider;

public final class LoggerFactory implements Provider {
  public final Object module;
  public final Provider provider;
  public final int switchId;

  public LoggerFactory(Object module, Provider provider, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.provider = provider;
  }

  /**
   * Called from get() for every id except 1, so its default branch serves ids 2 and up. Both
   * branches return the provided EventBusImpl and differ only in which module type they cast and
   * check.
   */
  public EventBus createLogger() {
    switch(switchId) {
      case 0: {
        ApplicationModule module = (ApplicationModule) this.module;
        EventBusImpl eventBus = (EventBusImpl) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
        return eventBus;
      }
      default: {
        MatchModule module = (MatchModule) this.module;
        EventBusImpl eventBus = (EventBusImpl) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
        return eventBus;
      }
    }
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0:
        return createLogger();
      case 1: {
        CredentialsModule module = (CredentialsModule) this.module;
        CredentialsRequestHandler handler = (CredentialsRequestHandler) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
      }
      default:
        return createLogger();
    }
  }
}
