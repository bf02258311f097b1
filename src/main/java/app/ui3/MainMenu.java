/*
 * Builds the main menu screen and lays it out. The constructor stores the injected services,
 * creates the optional buttons that depend on flags, platform and device, then calls validate()
 * and MenuLayouts.populateScreen, passing this object both as the screen and as the MenuView that
 * supplies its content. Through MenuView's default methods, the header comes from createMainTable,
 * the entries from menuItems and the footer from createSideTable. refresh repeats the
 * validate-then-populate step with a new width. Buttons held in fields are made once and reused on
 * every layout, while the table methods create their other buttons anew on each call.
 */
package app.ui3;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.catalog.LicenseType;
import app.game.BoardDisplayOptions;
import app.launcher.GameMode;
import app.launcher.ParticipantTypeFilter;
import app.ai.DifficultyList;
import app.i18n.Localizer;
import app.ui.UiFactory;
import app.ui2.ActionButton;
import app.ui2.NeighborLinker;
import app.deferred.SetupTask;
import game.event.EventBus;
import game.event.FilteredAction;
import game.event.GameEvent;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.platform.Settings;
import app.game.GameController;
import app.actions.PendingAction;
import billing.IapManager;
import app.platform.DeviceInfo;
import analytics.Analytics;
import app.actions.ShareAction;
import geometry.BoardSize;
import layout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class MainMenu extends ScreenBase implements MenuView {
  public static final int DEFAULT_INDEX = 0;
  public final Analytics restoreState;
  public final BoardDisplayOptions userSettings;
  public final RestoreFlag restoreFlag;
  public final OnlineFlag onlineFlag;
  public final ActionButton restoreButton;
  public final Settings platform;
  public final DifficultyList difficultyList;
  public final GameController actions;
  public final ContinueState continueState;
  public final ScreenServices screenServices;
  public final UiFactory lang;
  public final ActionButton playOnlineButton;
  public final Localizer strings;
  public final ActionButton continueButton;
  public final TextButton listButton;

  public final GameMode playerMode;
  public final LicenseType license;
  public final DeviceInfo storeState;

  public final Logger logger;
  public final Locale locale;
  public final ActionButton onlineButton;
  public final PendingAction pageStore;
  public final ModeFlag factoryFlags;
  public final IapManager iapManager;
  public final PurchaseManager purchaseManager;
  public final EventBus<GameEvent> events;

  /**
   * Board width used as the layout scale for both tables; set in the constructor and again on
   * every refresh before layout runs.
   */
  public float scale;

  /**
   * Constructs the main menu from its injected services and flags, then lays
   * it out immediately via {@code MenuLayouts.populateScreen}.
   */
  public MainMenu(
      @Provided Localizer strings,
      @Provided UiFactory lang,
      @Provided Settings platform,
      @Provided PendingAction pageStore,
      @Provided GameMode playerMode,
      @Provided LicenseType license,
      @Provided LoggerFactory loggerFactory,
      @Provided ModeFlag factoryFlags,
      @Provided BoardDisplayOptions userSettings,
      @Provided RestoreFlag restoreFlag,
      @Provided OnlineFlag onlineFlag,
      @Provided ContinueState continueState,
      @Provided ScreenServices screenServices,
      @Provided ScreenActionHandler actionHandler,
      @Provided DifficultyList difficultyList,
      @Provided GameModeHolder gameModeHolder,
      @Provided Analytics analytics,
      @Provided IapManager ajManager,
      @Provided EventBus dispatcher,
      @Provided DeviceInfo device,
      @Provided PurchaseManager pjManager,
      @Provided Locale deviceLocale,
      GameController grid,
      BoardSize boardSize) {

    this.license = license;
    this.onlineFlag = onlineFlag;
    this.restoreFlag = restoreFlag;
    this.screenServices = screenServices;
    this.difficultyList = difficultyList;
    this.continueState = continueState;
    this.lang = lang;

    this.logger = loggerFactory.create(MainMenu.class);
    this.userSettings = userSettings;
    this.actions = grid;

    this.strings = strings;

    this.playerMode = playerMode;
    this.factoryFlags = factoryFlags;
    this.pageStore = pageStore;
    this.platform = platform;

    this.iapManager = ajManager;

    this.events = dispatcher;
    this.purchaseManager = pjManager;

    // Created unconditionally, so createMainTable can always append it as the last main button.
    this.listButton = lang.createPrimaryButton(android.support.v4.media.a_2.a(16), new ActionRunner(grid, 2));
    this.storeState = device;
    restoreState = analytics;

    scale = boardSize.width;

    locale = deviceLocale;

    // The continue button exists only when continueState.ready is set and the device is not a
    // tablet. Web builds get a secondary-style button running MainMenuAction; other platforms get
    // a primary button running StoreActionTask. Otherwise the field stays null, and
    // createMainTable skips it.
    if (continueState.ready && !device.isTablet()) {
      if (platform.isWebBuild()) {
        continueButton = lang.createSecondaryButton(android.support.v4.media.a_2.a(11), new MainMenuAction(this, 1));
      } else {
        continueButton = lang.createPrimaryButton(android.support.v4.media.a_2.a(11), new StoreActionTask(this, 2));
      }
    } else {
      continueButton = null;
    }

    // Built only when the flag is on; createSideTable tests the same flag before adding it, so the
    // null case is never added to a table.
    if (onlineFlag.enabled) {
      onlineButton = lang.createPrimaryButton(android.support.v4.media.a_2.a(27), new BoardPromptTask(this, 1));
    } else {
      onlineButton = null;
    }

    // Same pairing as the online button: createSideTable adds this button only under
    // restoreFlag.enabled, which is final, so the two checks always agree.
    if (restoreFlag.enabled) {
      restoreButton = lang.createPrimaryButton(android.support.v4.media.a_2.a(28), new ShareAction(actionHandler, 9));
    } else {
      restoreButton = null;
    }

    // Created only when the holder's mode equals 3; createMainTable adds it only when it is
    // non-null.
    boolean showOnline = gameModeHolder.mode == 3;
    if (showOnline) {
      playOnlineButton = lang.createPrimaryButton(android.support.v4.media.a_2.a(43), new MenuTask(this, 1));
    } else {
      playOnlineButton = null;
    }

    // validate() runs before the layout call, here and in refresh, so populateScreen always
    // follows it.
    validate();
    MenuLayouts.populateScreen(this, this, scale = boardSize.width, lang);
  }

  /**
   * Builds a new list on every call, and the order of additions is the order of the entries on
   * screen.
   */
  @Override public List<MenuOption> menuItems() {
    ArrayList<MenuOption> items = new ArrayList<MenuOption>();

    MenuOption item;
    // New Game is left out only for a one-player game with exactly one difficulty. For example,
    // two-player mode or one-player mode with three difficulties both show it.
    if (playerMode != GameMode.ONE_PLAYER || difficultyList.difficulties.size() != 1) {
      item = new MenuOption(
          strings.translate("board_common", "New Game"),
          new MenuTask(this, 0)
      );
      items.add(item);
    }

    String string = strings.translate("board_common", "Save Game");
    ActionRunner callback = new ActionRunner(actions, 1);
    MenuOption item2 = new MenuOption(string, callback);
    items.add(item2);

    String string2 = strings.translate("board_common", "Load Game");
    // MenuAction with index 1 calls loadGame() on the controller.
    MenuAction callback2 = new MenuAction(actions, 1);
    MenuOption item3 = new MenuOption(string2, callback2);
    items.add(item3);

    // Play Online is added only when the mode is not one-player and the platform is HTML.
    if (this.playerMode != GameMode.ONE_PLAYER && platform == Settings.HTML) {
      item = new MenuOption(
          strings.translate("board_common", "Play Online"),
          new StoreActionTask(this, 0)
      );
      items.add(item);
    }

    // Restore IAPs appears only on iOS, when restoreState reports available and the IAP manager is
    // not connected.
    if (platform == Settings.IOS && restoreState.isAvailable() && !iapManager.isConnected()) {
      item = new MenuOption(
          strings.translate("board_common", "Restore IAPs"),
          new BoardPromptTask(this, 0)
      );
      items.add(item);
    }

    // The label text is looked up through a_2.g from the current zoomLevel, so it follows that
    // setting each time the entries are rebuilt.
    if (userSettings.showCoordinates) {
      item = new MenuOption(
          strings.translate("board_common", androidx.fragment.app.a_2.g(userSettings.zoomLevel)),
          new ControllerActionTask(actions, 1)
      );
      items.add(item);
    }

    boolean shouldAddDonate;
    // A free licence on OSX never shows this entry. Otherwise it shows on non-tablets only. For
    // example, free on an iOS phone gives true, and paid on a tablet gives false.
    if (license == LicenseType.PAID || platform != Settings.OSX) {
      shouldAddDonate = !storeState.isTablet();
    } else {
      shouldAddDonate = false;
    }

    if (shouldAddDonate) {
      items.add(new MenuOption(
          strings.translate("board_common", android.support.v4.media.a_2.a(37)),
          new MenuCallbackRunner(actions, 1),
          true
      ));
    }

    return items;
  }

  @Override
  public void onHide() {
  }

  /**
   * Side buttons are added in a fixed order: purchase-restore, store action, restore, online, the
   * conditional store button, then setup. That list order is used for both layout and neighbour
   * linking.
   */
  @Override public Table createSideTable() {
    ArrayList buttons = new ArrayList();

    ActionButton purchaseRestoreButton = lang.createSecondaryButton(
        android.support.v4.media.a_2.a(34),
        new PurchaseRestoreTask(this, 0)
    );
    buttons.add(purchaseRestoreButton);

    ActionButton storeActionButton = lang.createSecondaryButton(
        android.support.v4.media.a_2.a(1),
        new MainMenuAction(this, 0)
    );
    buttons.add(storeActionButton);

    if (restoreFlag.enabled) {
      buttons.add(restoreButton);
    }

    if (onlineFlag.enabled) {
      buttons.add(onlineButton);
    }

    // Each call that reaches this branch creates a new button and adds one more listener to
    // events. The listener wraps that button in ShareAction and is filtered to LEFT_PARTICIPANTS
    // events.
    if (restoreState.isAvailable() && !iapManager.isConnected()) {
      ActionButton actionButton = lang.createSecondaryButton(
          android.support.v4.media.a_2.a(7),
          new StoreActionTask(this, 1)
      );
      events.addListener(new FilteredAction(
          ParticipantTypeFilter.LEFT_PARTICIPANTS,
          new ShareAction(actionButton, 8)
      ));
      buttons.add(actionButton);
    }

    // The setup button is built on every call but added only on non-tablet devices.
    ActionButton setupButton = lang.createSecondaryButton(
        android.support.v4.media.a_2.a(15),
        new SetupTask(pageStore, 7)
    );
    if (!storeState.isTablet()) {
      buttons.add(setupButton);
    }

    // Layout happens before linking; both use the same list, so linked neighbours match the
    // on-screen order.
    Table table = LayoutHelper.layoutTable(scale, 150, buttons);

    NeighborLinker.linkSequence(buttons, true);

    return table;
  }

  /**
   * Only the width changes. Buttons held in fields keep the state they were given in the
   * constructor.
   */
  @Override
  public void refresh(BoardSize boardSize) {
    validate();
    MenuLayouts.populateScreen(this, this, scale = boardSize.width, lang);
  }

  @Override public String getTitle() {
    return "Menu";
  }

  @Override public String getSubtitle() {
    // Returning null means the menu has no subtitle.
    return null;
  }

  /**
   * Main buttons are added in a fixed order: controller, continue (if present), the ad-related
   * button unless the platform is ad-free, play online (if present), then listButton last.
   */
  @Override public Table createMainTable() {
    ActionButton controllerBtn = lang.createPrimaryButton(
        android.support.v4.media.a_2.a(4),
        new ControllerAction(actions, 2)
    );
    // The first button is marked linked before linkSequence runs over the list.
    controllerBtn.links.linked = true;

    ArrayList buttons = new ArrayList();
    buttons.add(controllerBtn);

    ActionButton continueBtn = continueButton;
    if (continueBtn != null) {
      buttons.add(continueBtn);
    }

    if (!platform.isAdFree()) {
      ActionButton controllerTaskBtn = lang.createPrimaryButton(
          android.support.v4.media.a_2.a(30),
          new ControllerActionTask(actions, 0)
      );
      buttons.add(controllerTaskBtn);
    }

    ActionButton onlineBtn = playOnlineButton;
    if (onlineBtn != null) {
      buttons.add(onlineBtn);
    }

    TextButton topPlayerButton = listButton;
    buttons.add(topPlayerButton);

    Table table = LayoutHelper.layoutTable(scale, 150, buttons);
    NeighborLinker.linkSequence(buttons, true);

    return table;
  }

  /**
   * The menu is not modal.
   */
  @Override public boolean isModal() {
    return false;
  }

  /** Flag deciding whether the online button is created and shown in the side table. */
  public static final class OnlineFlag {
    /** {@code true} if the online button should be enabled. */
    public final boolean enabled;

    public OnlineFlag(boolean enabled) {
      this.enabled = enabled;
    }
  }

  /** Flag deciding whether the restore button is created and shown in the side table. */
  public static final class RestoreFlag {
    /** {@code true} if the restore button should be enabled. */
    public final boolean enabled;

    public RestoreFlag(boolean enabled) {
      this.enabled = enabled;
    }
  }

  /** Encapsulates the state of a continue action on the menu. */
  public static final class ContinueState {
    /** {@code true} if the continue button may be shown. */
    public final boolean ready;

    /** Callback supplied together with the flag. */
    public final Runnable callback;

    public ContinueState(boolean ready, Runnable callback) {
      this.ready = ready;
      this.callback = callback;
    }
  }

  /** Flag injected into the menu. */
  public static class ModeFlag {
    /** {@code true} if this flag is set. */
    public final boolean enabled;

    public ModeFlag(boolean enabled) {
      this.enabled = enabled;
    }
  }
}
