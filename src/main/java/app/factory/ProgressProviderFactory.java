/*
 * Builds a new SecondaryStoreHolder on every get(), wrapping the dependencies from the session
 * provider in a DeferredCall with 5. The PurchaseContext is null-checked only after that provider
 * has been read.
 */
package app.factory;

import app.deferred.DeferredCall;
import app.games.multiplayer.LeaderboardScores;
import app.scores.SecondaryStoreHolder;

import java.util.Objects;
import javax.inject.Provider;

public final class ProgressProviderFactory implements Provider {
  public final PurchaseContext component;

  public final Provider<LeaderboardScores.Dependencies> sessionProvider;

  public ProgressProviderFactory(PurchaseContext component,
      Provider<LeaderboardScores.Dependencies> sessionProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    PurchaseContext component = this.component;
    LeaderboardScores.Dependencies dependencies = sessionProvider.get();
    Objects.requireNonNull(component);
    return new SecondaryStoreHolder(new DeferredCall(dependencies, 5));
  }
}
