/*
 * Immutable flag fixed when the launcher builds it; skipPromotion() only reports the value back.
 */
package app.launcher;

/**
 * Launch options of the build: skipPromotion leaves out the promotion and rate dialogs and the ads.
 */
public final class LaunchConfig {
  private final boolean skipPromotion;

  public LaunchConfig(boolean skipPromotion) {
    this.skipPromotion = skipPromotion;
  }

  public boolean skipPromotion() {
    return skipPromotion;
  }
}
