/*
 * One Provider class serving two bindings, told apart by the kind fixed at construction. get
 * builds a new object on every call: a FreecellShareSender from the four providers' current
 * values, or a SaveLoadMenuFactory handed the providers themselves. The providers are raw, so
 * their values are cast only when kind is 0, and a wrongly typed value fails only at that moment.
 */
package app.freecell;

import javax.inject.Provider;
import core.ShareChannel;
import game.event.EventBus;
import app.platform.Settings;
import app.ui3.SaveLoadMenuFactory;

/**
 * Serves two bindings chosen by kind. 0 builds a FreecellShareSender from freshly resolved values,
 * and any other value builds a SaveLoadMenuFactory.
 */
public final class ShareAndSaveMenuProvider implements Provider {
  public final Provider eventBusProvider;
  public final Provider senderProvider;
  public final Provider gameProvider;
  public final Provider shareTypeProvider;

  public final int kind;

  public ShareAndSaveMenuProvider(
      Provider eventBusProvider,
      Provider senderProvider,
      Provider gameProvider,
      Provider shareTypeProvider,
      int kind) {
    this.kind = kind;
    this.eventBusProvider = eventBusProvider;
    this.senderProvider = senderProvider;
    this.gameProvider = gameProvider;
    this.shareTypeProvider = shareTypeProvider;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // All four providers are resolved again on each call, so every sender gets the values
        // current at that moment.
        return new FreecellShareSender(
            (EventBus) eventBusProvider.get(),
            (ShareChannel) senderProvider.get(),
            (GameTable) gameProvider.get(),
            (Settings) shareTypeProvider.get());
      default:
        // The providers themselves are passed here, not their values, so SaveLoadMenuFactory
        // controls when they resolve.
        return new SaveLoadMenuFactory(eventBusProvider, senderProvider, gameProvider, shareTypeProvider);
    }
  }
}
