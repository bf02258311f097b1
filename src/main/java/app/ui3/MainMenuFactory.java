/*
 * Creates MainMenu instances from held providers plus two values supplied by the caller. The
 * constructor rejects any null provider with an error that reports its 1-based position. create
 * then calls get() on the providers and passes the results in MainMenu's parameter order, followed
 * by the checked controller and board size. A provider may return a different object on each
 * get(), so every create call can see fresh services.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import com.badlogic.gdx.pay.PurchaseManager;

import javax.inject.Provider;
import text.MessageFormatter;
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

public final class MainMenuFactory {
  public final Provider<Localizer> providerA;
  public final Provider<UiFactory> providerB;
  public final Provider<Settings> providerC;
  public final Provider<PendingAction> providerD;
  public final Provider<GameMode> providerE;
  public final Provider<LicenseType> providerF;
  public final Provider<LoggerFactory> providerG;
  public final Provider<MainMenu.ModeFlag> providerH;
  public final Provider<BoardDisplayOptions> providerI;
  public final Provider<MainMenu.RestoreFlag> providerJ;
  public final Provider<MainMenu.OnlineFlag> providerK;
  public final Provider<MainMenu.ContinueState> providerL;
  public final Provider<ScreenServices> providerM;
  public final Provider<ScreenActionHandler> providerN;
  public final Provider<DifficultyList> providerO;
  public final Provider<GameModeHolder> providerP;
  public final Provider<Analytics> providerQ;
  public final Provider<IapManager> providerR;
  public final Provider<EventBus<GameEvent>> providerS;
  public final Provider<DeviceInfo> providerT;
  public final Provider<PurchaseManager> providerU;
  public final Provider<ThemeStore> providerV;
  public final Provider<Locale> providerW;

  public MainMenuFactory(
    Provider<Localizer> provider1,
    Provider<UiFactory> provider2,
    Provider<Settings> provider3,
    Provider<PendingAction> provider4,
    Provider<GameMode> provider5,
    Provider<LicenseType> provider6,
    Provider<LoggerFactory> provider7,
    Provider<MainMenu.ModeFlag> provider8,
    Provider<BoardDisplayOptions> provider9,
    Provider<MainMenu.RestoreFlag> provider10,
    Provider<MainMenu.OnlineFlag> provider11,
    Provider<MainMenu.ContinueState> provider12,
    Provider<ScreenServices> provider13,
    Provider<ScreenActionHandler> provider14,
    Provider<DifficultyList> provider15,
    Provider<GameModeHolder> provider16,
    Provider<Analytics> provider17,
    Provider<IapManager> provider18,
    Provider<EventBus<GameEvent>> provider19,
    Provider<DeviceInfo> provider20,
    Provider<PurchaseManager> provider21,
    Provider<ThemeStore> provider22,
    Provider<Locale> provider23) {
    // Positions follow the constructor's parameter order. For example, a null fourth provider
    // throws a NullPointerException whose message is formatted with index 4.
    providerA = checkNotNull(provider1, 1);
    providerB = checkNotNull(provider2, 2);
    providerC = checkNotNull(provider3, 3);
    providerD = checkNotNull(provider4, 4);
    providerE = checkNotNull(provider5, 5);
    providerF = checkNotNull(provider6, 6);
    providerG = checkNotNull(provider7, 7);
    providerH = checkNotNull(provider8, 8);
    providerI = checkNotNull(provider9, 9);
    providerJ = checkNotNull(provider10, 10);
    providerK = checkNotNull(provider11, 11);
    providerL = checkNotNull(provider12, 12);
    providerM = checkNotNull(provider13, 13);
    providerN = checkNotNull(provider14, 14);
    providerO = checkNotNull(provider15, 15);
    providerP = checkNotNull(provider16, 16);
    providerQ = checkNotNull(provider17, 17);
    providerR = checkNotNull(provider18, 18);
    providerS = checkNotNull(provider19, 19);
    providerT = checkNotNull(provider20, 20);
    providerU = checkNotNull(provider21, 21);
    providerV = checkNotNull(provider22, 22);
    providerW = checkNotNull(provider23, 23);
  }

  /**
   * Java evaluates arguments left to right, so all the provider get() calls run before controller
   * and size are checked. The indices 1 and 2 are counted apart from the constructor's, so a null
   * size reports index 2.
   */
  public MainMenu create(GameController controller, BoardSize size) {
    return new MainMenu(providerA.get(), providerB.get(), providerC.get(), providerD.get(), providerE.get(), providerF.get(), providerG.get(), providerH.get(), providerI.get(), providerJ.get(), providerK.get(), providerL.get(), providerM.get(), providerN.get(), providerO.get(), providerP.get(), providerQ.get(), providerR.get(), providerS.get(), providerT.get(), providerU.get(), providerW.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
  }

  /**
   * Returns its argument unchanged so the check can wrap an assignment or argument inline; the
   * message is built with MessageFormatter from the fixed text and the position.
   */
  public static <T> T checkNotNull(T t, int position) {
    if (t == null) {
      throw new NullPointerException(MessageFormatter.format(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", position));
    }
    return t;
  }
}
