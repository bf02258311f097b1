package app.launcher;

import app.persistence.FlagStore;
import app.platform.DeviceInfo;

/**
 * What the launcher asks of the running app: kid mode restricts tracking and the rate prompt, and a
 * TV gets no banner.
 */
public final class AppState {
  public final FlagStore flags;
  public final DeviceInfo device;

  public AppState(FlagStore flags, DeviceInfo device) {
    this.flags = flags;
    this.device = device;
  }

  public boolean isRestricted() {
    return flags.hasFlag("GameKidMode");
  }

  public boolean isTv() {
    return device.isTv();
  }
}
