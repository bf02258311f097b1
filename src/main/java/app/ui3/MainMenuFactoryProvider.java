/*
 * Supplies a MainMenuFactory through the raw javax.inject.Provider interface, so get() returns
 * Object and callers must cast. It stores the 23 providers exactly as given, without null checks.
 * Each get() builds a new factory over the same providers, so a null provider surfaces as a
 * NullPointerException from MainMenuFactory's constructor when get() is called, not when this
 * object is built. Factories from separate calls are distinct objects but share every underlying
 * provider.
 */
package app.ui3;

import com.badlogic.gdx.pay.PurchaseManager;

import javax.inject.Provider;
import app.i18n.Localizer;
import app.ui.UiFactory;
import app.platform.Settings;
import app.actions.PendingAction;
import app.launcher.GameMode;
import app.catalog.LicenseType;
import app.logging.LoggerFactory;
import app.game.BoardDisplayOptions;
import app.ai.DifficultyList;
import analytics.Analytics;
import billing.IapManager;
import game.event.EventBus;
import game.event.GameEvent;
import app.platform.DeviceInfo;

import java.util.Locale;

/**
 * Provider for {@link MainMenuFactory} that builds it from the held providers.
 */
public final class MainMenuFactoryProvider implements Provider {

  /**
   * Field order mirrors MainMenuFactory's constructor parameters, because get() passes them
   * positionally.
   */
  public final Provider<Localizer> ctxA;
  public final Provider<UiFactory> ctxB;
  public final Provider<Settings> ctxC;
  public final Provider<PendingAction> ctxD;
  public final Provider<GameMode> ctxE;
  public final Provider<LicenseType> ctxF;
  public final Provider<LoggerFactory> ctxG;
  public final Provider<MainMenu.ModeFlag> ctxH;
  public final Provider<BoardDisplayOptions> ctxI;
  public final Provider<MainMenu.RestoreFlag> ctxJ;
  public final Provider<MainMenu.OnlineFlag> ctxK;
  public final Provider<MainMenu.ContinueState> ctxL;
  public final Provider<ScreenServices> ctxM;
  public final Provider<ScreenActionHandler> ctxN;
  public final Provider<DifficultyList> ctxO;
  public final Provider<GameModeHolder> ctxP;
  public final Provider<Analytics> ctxQ;
  public final Provider<IapManager> ctxR;
  public final Provider<EventBus<GameEvent>> ctxS;
  public final Provider<DeviceInfo> ctxT;
  public final Provider<PurchaseManager> ctxU;
  public final Provider<ThemeStore> ctxV;
  public final Provider<Locale> ctxW;

  /**
   * Only stores references; any null check is deferred to the factory built in get().
   */
  public MainMenuFactoryProvider(
      Provider<Localizer> ctxA,
      Provider<UiFactory> ctxB,
      Provider<Settings> ctxC,
      Provider<PendingAction> ctxD,
      Provider<GameMode> ctxE,
      Provider<LicenseType> ctxF,
      Provider<LoggerFactory> ctxG,
      Provider<MainMenu.ModeFlag> ctxH,
      Provider<BoardDisplayOptions> ctxI,
      Provider<MainMenu.RestoreFlag> ctxJ,
      Provider<MainMenu.OnlineFlag> ctxK,
      Provider<MainMenu.ContinueState> ctxL,
      Provider<ScreenServices> ctxM,
      Provider<ScreenActionHandler> ctxN,
      Provider<DifficultyList> ctxO,
      Provider<GameModeHolder> ctxP,
      Provider<Analytics> ctxQ,
      Provider<IapManager> ctxR,
      Provider<EventBus<GameEvent>> ctxS,
      Provider<DeviceInfo> ctxT,
      Provider<PurchaseManager> ctxU,
      Provider<ThemeStore> ctxV,
      Provider<Locale> ctxW) {
    this.ctxA = ctxA;
    this.ctxB = ctxB;
    this.ctxC = ctxC;
    this.ctxD = ctxD;
    this.ctxE = ctxE;
    this.ctxF = ctxF;
    this.ctxG = ctxG;
    this.ctxH = ctxH;
    this.ctxI = ctxI;
    this.ctxJ = ctxJ;
    this.ctxK = ctxK;
    this.ctxL = ctxL;
    this.ctxM = ctxM;
    this.ctxN = ctxN;
    this.ctxO = ctxO;
    this.ctxP = ctxP;
    this.ctxQ = ctxQ;
    this.ctxR = ctxR;
    this.ctxS = ctxS;
    this.ctxT = ctxT;
    this.ctxU = ctxU;
    this.ctxV = ctxV;
    this.ctxW = ctxW;
  }

  /**
   * Copies each field into a local of the same name and hands them to the factory in declaration
   * order; no caching, so every call allocates a factory.
   */
  @Override public Object get() {
    Provider<Localizer> ctxA = this.ctxA;
    Provider<UiFactory> ctxB = this.ctxB;
    Provider<Settings> ctxC = this.ctxC;
    Provider<PendingAction> ctxD = this.ctxD;
    Provider<GameMode> ctxE = this.ctxE;
    Provider<LicenseType> ctxF = this.ctxF;
    Provider<LoggerFactory> ctxG = this.ctxG;
    Provider<MainMenu.ModeFlag> ctxH = this.ctxH;
    Provider<BoardDisplayOptions> ctxI = this.ctxI;
    Provider<MainMenu.RestoreFlag> ctxJ = this.ctxJ;
    Provider<MainMenu.OnlineFlag> ctxK = this.ctxK;
    Provider<MainMenu.ContinueState> ctxL = this.ctxL;
    Provider<ScreenServices> ctxM = this.ctxM;
    Provider<ScreenActionHandler> ctxN = this.ctxN;
    Provider<DifficultyList> ctxO = this.ctxO;
    Provider<GameModeHolder> ctxP = this.ctxP;
    Provider<Analytics> ctxQ = this.ctxQ;
    Provider<IapManager> ctxR = this.ctxR;
    Provider<EventBus<GameEvent>> ctxS = this.ctxS;
    Provider<DeviceInfo> ctxT = this.ctxT;
    Provider<PurchaseManager> ctxU = this.ctxU;
    Provider<ThemeStore> ctxV = this.ctxV;
    Provider<Locale> ctxW = this.ctxW;
    // The factory constructor validates each provider here, so a misconfigured provider fails on
    // this line.
    MainMenuFactory factory = new MainMenuFactory(
        ctxA, ctxB, ctxC, ctxD, ctxE, ctxF, ctxG, ctxH, ctxI, ctxJ,
        ctxK, ctxL, ctxM, ctxN, ctxO, ctxP, ctxQ, ctxR, ctxS, ctxT,
        ctxU, ctxV, ctxW);
    return factory;
  }
}
