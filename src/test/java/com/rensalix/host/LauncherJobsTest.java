/*
 * Starts the launcher activity through the host and checks its Android-facing work. It covers
 * lifecycle effects on the Play Games connection, the banner and purchases; results handed back
 * from Play Games screens; deal and purchase links; the reminder alarm and its notification;
 * dialogs counted by session; and the launch analytics event. State is primed in shared
 * preferences before a host is built, and a restart is a new host after pause, stop and destroy,
 * so stored preferences carry over. Robolectric shadows expose alarms, started activities, dialogs
 * and logs for the checks.
 */
package com.rensalix.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.AndroidLauncher;
import com.rensalix.MyNotificationPublisher;

import app.freecell.FreecellGame;
import app.games.multiplayer.PlayGamesController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher's jobs from the start: lifecycle, activity results, links, reminder, dialogs, ads, analytics. */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {

    private static AppHost signedInHost() {
        // Auto sign-in is written before the host is built so the start sees it; commit writes it
        // at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("GooglePlayServices", 0)
                .edit().putBoolean("shouldAutoSignIn", true).commit();
        AppHost host = new AppHost();
        host.frames(3);
        return host;
    }

    private static void link(AppHost host, String url) {
        // Delivered as a new intent to the running activity, as for a link opened while the app is
        // open; five frames let the game act on it.
        host.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        host.frames(5);
    }

    /**
     * Scans every captured log message for the text; the tests use it to show that no failed
     * operation was logged.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
            if (l.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void lifecycleConnectsRestoresAndPausesTheBanner() {
        AppHost host = signedInHost();
        AndroidLauncher.AppDelegate d = host.activity.delegate;
        PlayGamesController games = d.controller;
        // Setup must be finished by the start for the connect call to succeed.
        assertTrue(games.helper.setupDone);
        games.helper.connect();
        assertTrue(games.helper.apiClient.isConnected());
        assertFalse("cloud score loads wait for the connection", logged("Operation error"));
        host.controller.pause().stop();
        host.frames(2);
        assertFalse("disconnected on stop", games.helper.apiClient.isConnected());
        assertTrue("banner paused", d.adManager.bannerView.paused);
        ((PurchaseManagerGoogleBilling) d.purchaseManager).markBought("removeads");
        host.controller.restart().resume();
        host.frames(2);
        assertTrue("connected again on start", games.helper.apiClient.isConnected());
        assertFalse("banner resumed", d.adManager.bannerView.paused);
        assertTrue(((PurchaseManagerGoogleBilling) d.purchaseManager).restored.contains("removeads"));
        host.controller.pause().stop().destroy();
        assertTrue("banner destroyed", d.adManager.bannerView.destroyed);
    }

    /** GamesScreenActivity answers the screen the launcher started; Android hands its result back. */
    private static void answer(AppHost host, int requestCode) {
        // answerPlayGames returns the request code of the result it delivered; comparing it checks
        // that the expected screen was answered and not some other one.
        assertEquals(requestCode, host.answerPlayGames());
    }

    @Test
    public void signedInSaveGameGoesToTheCloudAndLoadGameBringsItBack() throws Exception {
        AppHost host = signedInHost();
        // 300 frames let sign-in and loading finish before the game is touched.
        host.frames(300);
        assertTrue(host.activity.delegate.controller.helper.apiClient.isConnected());
        FreecellGame game = StartTest.game(host);
        FreecellJobsTest.moveToFreeCell(host, game);
        String saved = StartTest.board(host);
        // The labels "8" and "4" are tapped in turn before the entry; the same path leads to Load
        // Game and to "34" below.
        ScreenJobsTest.tap(host, "8");
        ScreenJobsTest.tap(host, "4");
        ScreenJobsTest.tap(host, "Save Game");
        // The save opens a Play Games screen whose answer must carry request code 9009, and the
        // main screen must be on top afterwards.
        answer(host, 9009);
        assertEquals("MainScreen", ScreenJobsTest.top(host));
        // A new deal in between shows that Load Game brings back the saved board rather than
        // leaving the board untouched.
        assertTrue(host.tapText("10"));
        host.frames(30);
        assertNotEquals(saved, StartTest.board(host));
        ScreenJobsTest.tap(host, "8");
        ScreenJobsTest.tap(host, "4");
        ScreenJobsTest.tap(host, "Load Game");
        answer(host, 9009);
        assertEquals(saved, StartTest.board(host));
        // No progress dialog may still be showing once the load has finished.
        assertNoSpinner();
    }

    @Test
    public void theMainScreensOpponentPickStartsAMatchThatKeepsItsDealOverAResume() throws Exception {
        AppHost host = signedInHost();
        host.frames(300);
        String before = StartTest.board(host);
        ScreenJobsTest.tap(host, "9");
        // The "9" pick opens a Play Games screen; answering request 9022 starts the match and its
        // deal.
        answer(host, 9022);
        String dealt = StartTest.board(host);
        assertNotEquals("the board shows the match's deal", before, dealt);
        assertNoSpinner();
        // A pause and resume must not redeal: after sixty frames the board equals the match's
        // deal.
        host.controller.pause();
        host.frames(2);
        host.controller.resume();
        host.frames(60);
        assertEquals(dealt, StartTest.board(host));
        assertNoSpinner();
    }

    @Test
    public void leaderboardsSignInAndTheNextStartSignsInByItself() {
        AppHost host = new AppHost();
        host.frames(300);
        ScreenJobsTest.tap(host, "8");
        ScreenJobsTest.tap(host, "4");
        ScreenJobsTest.tap(host, "34");
        // Without sign-in, the leaderboard tap starts the Play Games leaderboard intent for a
        // result and stores auto sign-in for the next start.
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(host.activity).getNextStartedActivityForResult().intent.getAction());
        assertTrue(host.activity.getSharedPreferences("GooglePlayServices", 0).getBoolean("shouldAutoSignIn", false));
        host.controller.pause().stop().destroy();
        AppHost again = new AppHost();
        again.frames(300);
        assertTrue("signed in by itself", again.activity.delegate.controller.helper.apiClient.isConnected());
        // The second start connects without asking, so no activity was started for a result.
        assertNull("and no Play Games screen opens", shadowOf(again.activity).getNextStartedActivityForResult());
    }

    @Test
    public void dealLinksInTheStartAndLaterIntentsDealThatNumber() throws Exception {
        // A view intent given at construction is the start intent, and its query number picks the
        // deal.
        AppHost host = new AppHost(new Intent(Intent.ACTION_VIEW, Uri.parse("https://freecell.rensalix.com/get?1234")));
        host.frames(200);
        assertEquals(1234, StartTest.game(host).getGameNumber());
        // The link the game shares opens the app.
        Intent shared = new Intent(Intent.ACTION_VIEW, Uri.parse("http://game.example/freecell/open?777")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving a browsable view intent through the package manager checks that the manifest
        // sends the shared link to the launcher.
        assertEquals(AndroidLauncher.class.getName(), host.activity.getPackageManager().resolveActivity(shared, 0).activityInfo.name);
        String before = StartTest.board(host);
        link(host, "http://game.example/freecell/open?777");
        assertEquals(777, StartTest.game(host).getGameNumber());
        assertNotEquals("the board shows the new deal", before, StartTest.board(host));
    }

    @Test
    public void removeAdsLinkBuysAndTheBannerGoesForGood() {
        AppHost host = new AppHost();
        host.frames(200);
        android.view.View banner = host.activity.delegate.adManager.bannerView;
        assertNotNull("the banner shows", banner.getParent());
        PurchaseManagerGoogleBilling store = (PurchaseManagerGoogleBilling) host.activity.delegate.purchaseManager;
        link(host, "https://freecell.rensalix.com/removeads");
        // The link requests a purchase, but nothing is bought yet.
        assertFalse(store.requested.isEmpty());
        assertNotNull("unpaid, the banner stays", banner.getParent());
        // The store reports it bought (a test's call): the banner goes, and does not come back at the next start.
        store.markBought(store.requested.get(0));
        // The second link runs after the purchase is marked; idling the main looper runs the
        // banner removal posted there.
        link(host, "https://freecell.rensalix.com/removeads");
        ShadowLooper.idleMainLooper();
        assertNull(banner.getParent());
        host.controller.pause().stop().destroy();
        // A fresh host after destroy reads the stored purchase, so its banner has no parent from
        // the start.
        AppHost again = new AppHost();
        again.frames(200);
        assertNull(again.activity.delegate.adManager.bannerView.getParent());
    }

    @Test
    public void reminderIsScheduledAndItsTapOpensTheChallenge() throws Exception {
        AppHost host = new AppHost();
        host.frames(200);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.activity.getSystemService(Context.ALARM_SERVICE));
        // The start schedules an alarm whose pending intent targets the notification publisher,
        // carrying the notification as an extra.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("reminder scheduled", alarm);
        Intent fire = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyNotificationPublisher.class.getName(), fire.getComponent().getClassName());
        Notification n = fire.getParcelableExtra("notification");
        // The notification's tap intent has a data path ending in the challenge route; delivering
        // it as a new intent must change the game number.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertTrue(tap.getData().getPath().endsWith("/notifopen/currentchallenge"));
        long before = StartTest.game(host).getGameNumber();
        host.controller.newIntent(tap);
        host.frames(30);
        assertTrue("the tap deals the current challenge", StartTest.game(host).getGameNumber() != before);
    }

    @Test
    public void rateDialogShowsThreeSecondsAfterTheThirdLaunch() {
        // The stored session count is primed before the host builds so this launch meets the
        // dialog's condition. Nothing shows until the main looper has advanced three seconds.
        RuntimeEnvironment.getApplication().getSharedPreferences("RateDialog", 0)
                .edit().putInt("session_count", 3).commit();
        AppHost host = new AppHost();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof rating.RateDialog);
        assertTrue(shown.isShowing());
    }

    @Test
    public void promotionDialogAtTheSeventhLaunchNamesTheAppAndInstallOpensItsStorePage() {
        // Primed the same way for the promotion dialog. Its install button must close the dialog
        // and start a view of the promoted app's store page.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPromotionDialog", 0)
                .edit().putInt("session_count", 7).commit();
        AppHost host = new AppHost();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        app.ui.PromotionDialog shown = (app.ui.PromotionDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Solitaire", shown.titleView.getText().toString());
        assertEquals("Install", shown.positiveButton.getText().toString());
        assertEquals("No thanks", shown.negativeButton.getText().toString());
        shown.positiveButton.performClick();
        assertFalse(shown.isShowing());
        assertTrue(shadowOf(host.activity).getNextStartedActivity().getDataString().startsWith("market://details?id=com.example.solitaire"));
    }

    @Test
    public void startRecordsTheLaunchWithoutPlayGamesErrors() {
        // Events are cleared on the shared analytics instance before the host builds, so only this
        // launch's events are searched.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear();
        AppHost host = new AppHost();
        host.frames(3);
        assertFalse("no cloud score load before Play Games is set up", logged("Operation error"));
        boolean found = false;
        for (FirebaseAnalytics.Event e : FirebaseAnalytics.getInstance(host.activity).events) {
            // The launch counts whether it is logged as an event name or inside another event's
            // parameters.
            found |= e.name.equals("appLaunched") || String.valueOf(e.params).contains("appLaunched");
        }
        assertTrue(found);
    }

    private static void assertNoSpinner() {
        // Checks every dialog shown during the test, not only the latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("a progress spinner is left showing", d instanceof ProgressDialog && d.isShowing());
        }
    }
}
