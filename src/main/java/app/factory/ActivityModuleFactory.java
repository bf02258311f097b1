/*
 * Returns one of four products, chosen by a switchId fixed at construction, from a single wrapped
 * javax.inject Provider. Each get() reads that provider once, then null-checks the stored
 * PurchaseContext, so a null component only shows up on the first call. Cases 0 and 1 pass the
 * provided ExitAction or ContentGenerator through and reject null with a fixed message. Case 2
 * wraps the Activity in a BrowserApp, and any other id returns a LoadingConfiguration built from
 * constants.
 */
package app.factory;

import android.app.Activity;

import com.badlogic.gdx.graphics.Color;

import app.match.ContentGenerator;
import app.platform.Settings;
import app.ui3.LoadingConfiguration;

import java.util.Objects;
import javax.inject.Provider;

public final class ActivityModuleFactory implements Provider {
  public final PurchaseContext component;
  public final Provider provider;
  /**
   * Set once. Values 0 to 2 pick their own case; every other value, negative included, reaches the
   * default.
   */
  public final int switchId;

  public ActivityModuleFactory(PurchaseContext component, Provider provider, int switchId) {
    this.switchId = switchId;
    this.component = component;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        PurchaseContext component = this.component;
        ExitAction exitAction = (ExitAction) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(exitAction, "Cannot return null from a non-@Nullable @Provides method");
        return exitAction;
      }
      case 1: {
        PurchaseContext component = this.component;
        ContentGenerator contentGenerator = (ContentGenerator) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(contentGenerator, "Cannot return null from a non-@Nullable @Provides method");
        return contentGenerator;
      }
      case 2: {
        PurchaseContext component = this.component;
        Activity activity = (Activity) provider.get();
        Objects.requireNonNull(component);
        // A new BrowserApp is built on every call, so callers do not share one instance unless
        // they keep it themselves.
        return new BrowserApp(activity);
      }
      default: {
        PurchaseContext component = this.component;
        Settings settings = (Settings) provider.get();
        Objects.requireNonNull(component);
        return new LoadingConfiguration(true, "splashimage.jpg", Color.WHITE, 0.8F);
      }
    }
  }
}
