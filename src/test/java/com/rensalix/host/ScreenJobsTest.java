/*
 * Drives the app's screens end to end under Robolectric through an AppHost. Each test starts the
 * app and lets 300 frames run, then taps, drags and presses keys, and checks which screen is on
 * top of the ScreenManager stage. The helpers share one path: find the ScreenManager among the
 * host's stages, find an actor on the current screen by its text, convert its centre from stage to
 * screen coordinates, tap there, and run a few frames so the transition settles before the next
 * assertion. Some tests destroy the activity and start a fresh AppHost to check which state
 * survives a restart.
 */
package com.rensalix.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.ui3.ScreenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The screens from the start: main screen, main menu, back stack, new game, exit, choosers, slots. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

    /**
     * Runs 300 frames after creating the host so the first screen has given way to the main
     * screen; the tests that assert "MainScreen" right after start depend on that count.
     */
    static AppHost start() {
        AppHost host = new AppHost();
        host.frames(300);
        return host;
    }

    static ScreenManager manager(AppHost host) {
        // Returns the first stage in the host's list that is a ScreenManager; a host with none
        // fails the test here with an AssertionError instead of a null pointer later.
        for (Stage st : host.stages()) if (st instanceof ScreenManager) return (ScreenManager) st;
        throw new AssertionError("no screen manager");
    }

    static String top(AppHost host) {
        // Screens are compared by simple class name so assertions read as plain strings; the
        // manager is looked up on every call, so the result always follows the current stage list.
        return manager(host).currentScreen().getClass().getSimpleName();
    }

    /** Taps the button or label showing text on the top screen only (screens below stay visible, faded). */
    static void tap(AppHost host, String text) {
        ScreenManager stage = manager(host);
        // Only actors under the current screen are searched, and the first visible one whose text
        // equals text wins.
        for (Actor a : AppHost.visible(stage.currentScreen(), new ArrayList<>())) {
            if (text.equals(AppHost.textOf(a))) {
                // host.tap takes screen pixels, so the actor's centre goes local to stage, then
                // stage to screen.
                Vector2 p = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
                host.tap(p.x, p.y);
                // Ten frames let the tap open or close its screen before the caller checks top.
                host.frames(10);
                return;
            }
        }
        // The message names the top screen and includes the host's screen dump so the missing text
        // can be spotted.
        throw new AssertionError("no \"" + text + "\" on " + top(host) + "\n" + host.screen());
    }

    static void back(AppHost host) {
        // BACK gets the same ten settling frames as a tap.
        host.back();
        host.frames(10);
    }

    /** Taps the "35" (buy) button in the row whose price label starts with price, scrolling the list up to it. */
    static void buyItemCosting(AppHost host, String price) {
        ScreenManager stage = manager(host);
        // At most four passes: each looks at what is visible and, failing a match, drags from y
        // 600 to y 300 and waits 40 frames for the list to settle before looking again.
        for (int scroll = 0; scroll < 4; scroll++) {
            java.util.List<Actor> shown = AppHost.visible(stage.currentScreen(), new ArrayList<>());
            for (Actor label : shown) {
                String t = AppHost.textOf(label);
                if (!(label instanceof com.badlogic.gdx.scenes.scene2d.ui.Label) || t == null || !t.startsWith(price + "\u8353")) continue;
                // An empty Vector2 gives the label's origin in stage coordinates, and its y marks
                // the row.
                float ly = label.localToStageCoordinates(new Vector2()).y;
                for (Actor b : shown) {
                    if (!(b instanceof com.badlogic.gdx.scenes.scene2d.ui.TextButton) || !"35".equals(AppHost.textOf(b))) continue;
                    Vector2 c = b.localToStageCoordinates(new Vector2(b.getWidth() / 2, b.getHeight() / 2));
                    // A "35" button belongs to the row when its centre is within 80 stage units of
                    // the label's y, and only centres between 200 and 1400 are tapped. For
                    // example, a label at y 500 and a button centred at 540 differ by 40, so that
                    // button is tapped.
                    if (Math.abs(c.y - ly) < 80 && c.y > 200 && c.y < 1400) {
                        Vector2 p = stage.stageToScreenCoordinates(c);
                        host.tap(p.x, p.y);
                        host.frames(10);
                        return;
                    }
                }
            }
            host.drag(240, 600, 240, 300);
            host.frames(40);
        }
        // Reached only after four passes and three drags found no matching row.
        throw new AssertionError("no item costing " + price + "\n" + host.screen());
    }

    @Test
    public void mainMenuEntriesOpenTheirScreensAndBackReturns() {
        AppHost host = start();
        assertEquals("MainScreen", top(host));
        tap(host, "8");
        assertEquals("DifficultySelector", top(host));
        tap(host, "4");
        assertEquals("MainMenu", top(host));
        // Each pair is an entry's text and the screen class it must open. The loop opens each
        // entry from MainMenu and returns with BACK, so every entry starts from the same menu.
        String[][] entries = {{"16", "ThemeChooserMenu"}, {"37", "ThemeChooserMenu"}, {"Save Game", "SaveLoadMenu"},
                {"Load Game", "SaveLoadMenu"}, {"2", "BoardChooserScreen"}, {"4", "BoardChooserScreen"}, {"15", "ProfilePage"}, {"30", "MoreAppsScreen"}};
        for (String[] e : entries) {
            tap(host, e[0]);
            // The entry text is the assertion message, so a failure names the entry.
            assertEquals(e[0], e[1], top(host));
            back(host);
            assertEquals("MainMenu", top(host));
        }
        tap(host, "1");
        assertEquals("DifficultySelector", top(host));
        back(host);
        // BACK from the reopened DifficultySelector lands on MainScreen, not MainMenu, so
        // reopening it left no MainMenu entry between the two.
        assertEquals("MainScreen", top(host));
        // The screens' own back buttons ("2") go back too; a screen opened again comes back to the top, once.
        tap(host, "8");
        tap(host, "2");
        assertEquals("MainScreen", top(host));
        tap(host, "8");
        tap(host, "4");
        tap(host, "Load Game");
        tap(host, "2");
        assertEquals("MainMenu", top(host));
        tap(host, "15");
        tap(host, "4");
        assertEquals("MainMenu", top(host));
        back(host);
        // ProfilePage's "4" took the test to MainMenu without adding a second entry, since a
        // single BACK now reaches DifficultySelector.
        assertEquals("DifficultySelector", top(host));
        // The screen that BACK reveals must be visible again, not left hidden.
        assertTrue(manager(host).currentScreen().isVisible());
    }

    @Test
    public void difficultyStartsANewGame() throws Exception {
        AppHost host = start();
        // Reads the game number through StartTest.game's reflection, before any new game is
        // started.
        long before = StartTest.game(host).getGameNumber();
        tap(host, "8");
        tap(host, "Very Easy");
        assertEquals("MainScreen", top(host));
        assertNotEquals(before, StartTest.game(host).getGameNumber());
        boolean recorded = false;
        // Walks the events held by this activity's FirebaseAnalytics instance; either an event
        // name or its params mentioning new_game counts.
        for (com.google.firebase.analytics.FirebaseAnalytics.Event e : com.google.firebase.analytics.FirebaseAnalytics.getInstance(host.activity).events) {
            recorded |= e.name.contains("new_game") || String.valueOf(e.params).contains("new_game");
        }
        assertTrue("analytics records the new game", recorded);
    }

    @Test
    public void backAtTheMainScreenExits() {
        AppHost host = start();
        assertTrue(!host.activity.isFinishing());
        back(host);
        // BACK on MainScreen must finish the activity.
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void themeStoreTakesAFreeThemeRefusesWithoutCoinsAndSharingEarnsFive() throws Exception {
        AppHost host = start();
        tap(host, "8");
        tap(host, "4");
        tap(host, "16");
        assertEquals("ThemeChooserMenu", top(host));
        // Laying the store out again (a surface change) adds no second balance listener.
        game.event.EventBusImpl<?> bus = (game.event.EventBusImpl<?>) ((app.ui3.ScreenWithItems<?>) manager(host).currentScreen()).eventBus;
        GdxHost.surface(AppHost.WIDTH, AppHost.HEIGHT);
        host.frames(1);
        assertEquals(1, bus.listeners.stream().filter(l -> l instanceof game.event.FilteredHandler
                && ((game.event.FilteredHandler) l).consumer instanceof handlers.ScreenHandler).count());
        // Buying the item priced "0" must leave a button "33" in the screen dump.
        buyItemCosting(host, "0");
        assertTrue(host.screen(), host.screen().contains("button \"33\""));
        // With no coins, the item priced "20" is refused with the message checked below.
        buyItemCosting(host, "20");
        assertTrue(host.screen(), host.screen().contains("Sorry, you do not have enough game coins"));
        // Yes shares the game number and earns 5 coins.
        long number = StartTest.game(host).getGameNumber();
        // The game's Yes opens an Android dialog. Idling the main looper shows it, its positive
        // button is clicked, and idling again lets the share activity start.
        assertTrue(host.tapText("Yes"));
        host.frames(10);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Robolectric records the started activity. The chooser wraps the SEND intent in
        // EXTRA_INTENT, and that intent's text must contain the game number.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(host.activity).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT), send.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("" + number));
        host.frames(10);
        assertTrue(host.screen(), host.screen().contains("label \"5\u8353\""));
        // The chosen theme's background is back at the next start.
        String chosen = background(host);
        assertTrue(chosen != null);
        // Pausing, stopping and destroying the controller ends the first activity before a new
        // host starts, so only saved state reaches background(start()).
        host.controller.pause().stop().destroy();
        assertEquals(chosen, background(start()));
    }

    /** The file of the background image under the board. */
    static String background(AppHost host) {
        // Casts the ScreenManager stage to GameBoardScreen to reach its uiStage and asset manager.
        app.game.GameBoardScreen<?, ?, ?, ?> game = (app.game.GameBoardScreen<?, ?, ?, ?>) manager(host);
        // Returns the first Image among the uiStage's top-level actors, or null when there is
        // none. Its drawable must be a TextureRegionDrawable, or the cast throws, and the file
        // name comes from the asset manager by texture.
        for (Actor a : game.uiStage.getActors()) {
            if (a instanceof com.badlogic.gdx.scenes.scene2d.ui.Image) {
                com.badlogic.gdx.scenes.scene2d.utils.Drawable d = ((com.badlogic.gdx.scenes.scene2d.ui.Image) a).getDrawable();
                return game.context.assetManager.getAssetFileName(((com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable) d).getRegion().getTexture());
            }
        }
        return null;
    }

    @Test
    public void aGameSavedToASlotIsLoadedBack() throws Exception {
        AppHost host = start();
        long saved = StartTest.game(host).getGameNumber();
        tap(host, "8");
        tap(host, "4");
        tap(host, "Save Game");
        // Taps the "?" entry of the save menu; the test then expects to be back on MainScreen.
        tap(host, "?");
        assertEquals("MainScreen", top(host));
        tap(host, "8");
        tap(host, "Very Easy");
        assertNotEquals(saved, StartTest.game(host).getGameNumber());
        tap(host, "8");
        tap(host, "4");
        tap(host, "Load Game");
        // The first slot's label is read from SaveLoadMenu.slotButtons, so the tap does not depend
        // on what the slot shows.
        tap(host, ((app.ui3.SaveLoadMenu) manager(host).currentScreen()).slotButtons[0].getText().toString());
        assertEquals("MainScreen", top(host));
        assertEquals(saved, StartTest.game(host).getGameNumber());
        // The loaded game is the one the next start shows.
        String loaded = StartTest.board(host);
        host.controller.pause().stop().destroy();
        assertEquals(loaded, StartTest.board(start()));
    }

    @Test
    public void sideButtonsSwitchKidModeAndRestoreThenBuy() {
        AppHost host = start();
        // The AppState comes from the activity's component; the side button "27" flips
        // isRestricted each time it is tapped.
        app.launcher.AppState state = ((app.factory.GameComponent) host.activity.delegate.component).getAppStateProvider();
        tap(host, "8");
        tap(host, "4");
        tap(host, "27");
        assertTrue(state.isRestricted());
        tap(host, "27");
        assertTrue(!state.isRestricted());
        // The question takes the D-pad focus: Enter answers Yes; BACK closes it unanswered.
        tap(host, "7");
        // BACK while the question is open closes it without an answer and leaves MainMenu on top.
        back(host);
        assertTrue(host.screen(), !host.screen().contains("button \"Yes\"") && "MainMenu".equals(top(host)));
        tap(host, "7");
        // Enter on the focused question answers Yes, which must leave at least one product request
        // with the purchase manager.
        host.key(android.view.KeyEvent.KEYCODE_ENTER);
        host.frames(10);
        com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling store =
                (com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling) host.activity.delegate.purchaseManager;
        assertTrue("Yes asks the store for the product", !store.requested.isEmpty());
        // Kid mode on: the next start knows it at once, before the game's flag store opens.
        tap(host, "27");
        // The new host runs no frames before the check, so isRestricted must already be true at
        // construction.
        AppHost again = new AppHost();
        assertTrue(((app.factory.GameComponent) again.activity.delegate.component).getAppStateProvider().isRestricted());
    }

    /** Every asset a screen asks AssetManagerUtils for (its info line names it) is there once the screen shows. */
    @Test
    public void everyScreenFromTheMainMenuFindsItsResources() {
        AppHost host = start();
        app.game.GameBoardScreen<?, ?, ?, ?> game = (app.game.GameBoardScreen<?, ?, ?, ?>) manager(host);
        // DEBUG level lets the screens' asset lines reach ShadowLog, where they are matched below.
        game.context.loggerFactory.level = app.logging.LogLevel.DEBUG;
        tap(host, "8");
        tap(host, "4");
        for (String entry : new String[]{"16", "Save Game", "Load Game", "2"}) {
            tap(host, entry);
            back(host);
        }
        tap(host, "15");
        // From ProfilePage, "30" opens TutorialScreen, and each "4" steps back through
        // MoreAppsScreen to ProfilePage.
        tap(host, "30");
        assertEquals("TutorialScreen", top(host));
        tap(host, "4");
        assertEquals("MoreAppsScreen", top(host));
        tap(host, "4");
        assertEquals("ProfilePage", top(host));
        // Each match captures the asset name, and that asset must be loaded by the end of the
        // walk; requiring count > 0 keeps a changed message from passing with no matches.
        java.util.regex.Pattern asked = java.util.regex.Pattern.compile("Asset (\\S+) is not loaded");
        int count = 0;
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogs()) {
            java.util.regex.Matcher m = asked.matcher(l.msg);
            if (m.find()) {
                count++;
                assertTrue(m.group(1), game.context.assetManager.isLoaded(m.group(1)));
            }
        }
        assertTrue(count > 0);
    }

    static String focused(ScreenManager stage) {
        Actor f = stage.focusedActor;
        // Gives a focused TextButton's text; anything else goes through String.valueOf, which is
        // "null" when nothing has focus.
        return f instanceof com.badlogic.gdx.scenes.scene2d.ui.TextButton ? ((com.badlogic.gdx.scenes.scene2d.ui.TextButton) f).getText().toString() : String.valueOf(f);
    }

    @Test
    public void dpadMovesFocusOnTheTopScreenAndEnterOpens() {
        AppHost host = start();
        tap(host, "8");
        tap(host, "4");
        ScreenManager stage = manager(host);
        // Opening MainMenu puts focus on "4" first, and each DPAD_DOWN moves one entry down.
        assertEquals("4", focused(stage));
        host.key(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Save Game", focused(stage));
        host.key(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Load Game", focused(stage));
        host.key(android.view.KeyEvent.KEYCODE_ENTER);
        host.frames(10);
        assertEquals("SaveLoadMenu", top(host));
        // After Enter opens SaveLoadMenu, focus must sit inside the new top screen, not the menu
        // below.
        assertTrue(focused(stage), stage.focusedActor.isDescendantOf(stage.currentScreen()));
        // A second visit focuses the screen on top too, not the menu below.
        back(host);
        tap(host, "Load Game");
        assertTrue(focused(stage), stage.focusedActor.isDescendantOf(stage.currentScreen()));
    }
}
