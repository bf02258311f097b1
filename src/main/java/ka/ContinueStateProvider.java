/*
 * Provider that builds a main-menu continue state on every get, wrapping the navigator in an
 * ActionRunnable of kind 9.
 */
package ka;

import app.navigation.Navigator;
import javax.inject.Provider;
import app.scheduling.ActionRunnable;
import app.ui3.MainMenu;

import java.util.Objects;

/**
 * Each call returns a new continue state, flagged true, whose action is bound to the navigator.
 */
public final class ContinueStateProvider implements Provider {
  public final AppModule module;

  public final Provider<Navigator> navigatorProvider;

  public ContinueStateProvider(AppModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // The navigator is fetched before the module check, so a null module still costs one navigator
    // lookup; a null navigator is passed on without a check.
    Navigator navigator = navigatorProvider.get();
    Objects.requireNonNull(module);
    ActionRunnable action = new ActionRunnable(navigator, 9);
    // Nothing is cached: two calls give two separate states and two separate actions.
    return new MainMenu.ContinueState(true, action);
  }
}
