package app.ui3;

import app.catalog.LicenseType;

import javax.inject.Provider;

/** Provider that produces a {@link MainMenu.RestoreFlag} set when the licence is paid. */
public final class PaidFlagProvider implements Provider {

  public final FlagSource flagSource;
  public final Provider<LicenseType> paidSource;

  public PaidFlagProvider(FlagSource flagSource, Provider<LicenseType> paidSource) {
    this.flagSource = flagSource;
    this.paidSource = paidSource;
  }

  /**
   * Each call reads the licence anew and returns a new flag, enabled only for PAID.
   */
  @Override public Object get() {
    LicenseType license = paidSource.get();
    return new MainMenu.RestoreFlag(license == LicenseType.PAID);
  }
}
