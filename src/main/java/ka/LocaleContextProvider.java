/*
 * Provider that builds a new LocaleContext on every get: a PlatformConfig over a one-element
 * sequence holding the bundle name "board_common", together with the provided key mapper and
 * locale.
 */
package ka;

import collect.SingletonSequence;
import app.i18n.KeyMapper;
import app.i18n.LocaleContext;
import javax.inject.Provider;
import app.config.PlatformConfig;

import java.util.Locale;
import java.util.Objects;

/**
 * Each call builds a new locale context from the single bundle "board_common", the key mapper and
 * the locale.
 */
public final class LocaleContextProvider implements Provider {
  public final AppModule module;

  public final Provider<KeyMapper> gameProvider;

  public final Provider<Locale> localeProvider;

  public LocaleContextProvider(AppModule module, Provider<KeyMapper> gameProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.gameProvider = gameProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    // Both providers run before the module check, and neither result is checked for null.
    KeyMapper keyMapper = gameProvider.get();
    Locale locale = localeProvider.get();
    Objects.requireNonNull(module);
    // A new sequence and PlatformConfig are made on every call, so no two contexts share them.
    SingletonSequence bundles = new SingletonSequence<>("board_common");
    PlatformConfig holder = new PlatformConfig(bundles);
    return new LocaleContext(holder, keyMapper, locale);
  }
}
