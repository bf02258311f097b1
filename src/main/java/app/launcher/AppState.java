/*
 * Answers two launcher questions: whether kid mode restricts the app, read from stored flags, and
 * whether the device is a TV.
 */
package app.launcher;

import android.content.SharedPreferences;

import app.persistence.FlagStore;
import app.platform.DeviceInfo;

/**
 * What the launcher asks of the running app: kid mode restricts tracking and the rate prompt, and a
 * TV gets no banner.
 */
public final class AppState {
  public final FlagStore flags;
  public final DeviceInfo device;
  /** The flag store's file, read directly while the store is not open yet (the launcher asks in onCreate). */
  public final SharedPreferences storedFlags;

  public AppState(FlagStore flags, DeviceInfo device, SharedPreferences storedFlags) {
    this.flags = flags;
    this.device = device;
    this.storedFlags = storedFlags;
  }

  public boolean isRestricted() {
    // Either source is enough: the open store, or any value saved under the key in the raw
    // preferences, whatever that value is.
    return flags.hasFlag("GameKidMode") || storedFlags.contains("GameKidMode");
  }

  public boolean isTv() {
    return device.isTv();
  }
}
