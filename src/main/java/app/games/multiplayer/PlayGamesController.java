/*
 * Acts as the game's front for Play Games features. Nearly every call becomes a named task posted
 * to the shared task hub. Sign-in state lives in the GameHelper, while pending save-game data sits
 * in mutable fields that ActivityResultTask reads later. When a leaderboard provider is given, the
 * constructor may start Play Services setup at launch and subscribes the scoreboard to coin
 * events. Best scores are read from and updated in the scoreboard's per-mode trackers.
 */
package app.games.multiplayer;

import android.app.Activity;
import android.net.ConnectivityManager;

import app.actions.DispatchAction;
import app.callbacks.ResultConsumer;
import game.event.EventBus;
import game.event.FilteredAction;
import game.event.GameEvent;
import game.event.Marker;
import game.event.ScoreSubmittedEvent;
import app.factory.PredicateFilter;
import app.game3.GameHelper;
import app.handlers.AchievementUnlockTask;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.scheduling.TaskRunnable;
import app.scores.GameMode;
import app.scores.ScoreBoard;
import app.games.multiplayer.LeaderboardProvider;
import app.operations.MatchEventHub;

import java.util.concurrent.Executor;

public final class PlayGamesController
		implements GameService, GameHelper.Listener {

	public final Logger logger;
	public final Activity activity;
	public final GameHelper helper;
	public final ScoreBoard scoreBoard;
	public final Executor executor;
	public final EventBus<GameEvent> eventBus;
	public final SnapshotSaver snapshotManager;
	public final OnlineMatchController turnBasedManager;
	public final MatchEventHub taskRunner;

	/**
	 * Stored by runWhenSignedIn when the client is not yet connected. Only the latest callback is
	 * kept.
	 */
	public Runnable signInCallback;
	/**
	 * Set together with afterSaveCallback and snapshotConsumer by saveOrLoadGame.
	 * ActivityResultTask reads them when the saved-games screen returns.
	 */
	public SnapshotData pendingSnapshot;
	public Runnable afterSaveCallback;
	public ResultConsumer<SnapshotData> snapshotConsumer;

	public PlayGamesController(final LoggerFactory logFactory,
	                           final Activity activity,
	                           final LeaderboardProvider config,
	                           final Executor executor,
	                           final GameHelper helper,
	                           final SnapshotSaver snapshotManager,
	                           final EventBus<Marker> analytics,
	                           final OnlineMatchController turnBasedManager,
	                           final EventBus<GameEvent> eventBus,
	                           final MatchEventHub taskRunner,
	                           final ScoreBoard scoreBoard) {
		this.logger = logFactory.forClass(this.getClass());
		this.activity = activity;
		this.executor = executor;
		this.helper = helper;
		this.scoreBoard = scoreBoard;
		this.snapshotManager = snapshotManager;
		this.turnBasedManager = turnBasedManager;
		this.eventBus = eventBus;
		this.taskRunner = taskRunner;
		// Without a leaderboard provider, the controller neither auto-signs-in nor listens for
		// coin events.
		if (config != null) {
			final var pref = activity.getSharedPreferences("GooglePlayServices", 0);
			// Defaults to false, so launch-time setup happens only after setAutoSignIn(true) has
			// stored the flag.
			final var shouldAutoSignIn = pref.getBoolean("shouldAutoSignIn", false);
			if (shouldAutoSignIn) {
				final var connectivity = (ConnectivityManager) this.activity.getSystemService(
						"connectivity"
				);
				final var info = connectivity.getActiveNetworkInfo();
				// getActiveNetworkInfo returns null when there is no active network, and null
				// counts as down.
				final var networkIsUp = info != null && info.isConnected();
				if (networkIsUp) {
					this.setupPlayServices();
				} else {
					((DebugLogger) this.logger).log(
							"Not setup Google Play Services when launching game because network is down",
							new Object[0]
					);
				}
			}
			// Runs DispatchAction selector 5 on the scoreboard, only for analytics markers that
			// pass the coin filter.
			final var action = new DispatchAction(scoreBoard, 5);
			analytics.addListener(new FilteredAction(
					PredicateFilter.coinFilter,
					action
			));
		}
	}

	@Override
	public long getBestScore(final GameMode category) {
		try {
			// If the lookup yields null, the resulting NullPointerException is caught. Unknown
			// modes, and any failure in best(), therefore report 0.
			final var tracker = this.scoreBoard.trackers.get(category);
			return tracker.best();
		} catch (final RuntimeException exc) {
			return 0L;
		}
	}

    @Override
    public boolean isSignInRequired() {
        return false;
    }
    @Override
    public void showMessage(String message, boolean isLong) {
    }
    @Override
    public String getPlayerName() {
        return null;
    }
    @Override
    public void showPlayOnlineScreen() {
        this.taskRunner.post("showPlayOnline", new QuickMatchTask(this, 1));
    }
    @Override
    public void showLeaderboard(GameMode category, boolean isCloud) {
        // TaskRunnable selector 5 carries the game mode; isCloud is not used.
        TaskRunnable task = new TaskRunnable(
                this,
                category,
                5
        );
        this.taskRunner.post("showLeaderboard", task);
    }
    @Override
    public void showAllLeaderboards() {
        Runnable task = new ShowIntentTask(this, 2);
        this.taskRunner.post("showAllLeaderboards", task);
    }
    @Override
    public void startQuickMatch() {
        this.taskRunner.post("playQuickMatch", new ShowIntentTask(this, 1));
    }

    @Override
    public void saveOrLoadGame(SaveGameRequest request) {
        TaskRunnable task;
        // The three request fields are stored before the screen is shown, because the result
        // handler reads them. request.snapshot must be non-null or the byte-count log throws.
        this.pendingSnapshot = request.snapshot;
        this.afterSaveCallback = request.onComplete;
        this.snapshotConsumer = request.loader;
        Logger logger = this.logger;
        String msg = "Game Data set with number of bytes = " + this.pendingSnapshot.data.length;
        ((DebugLogger) logger).log(msg, new Object[0]);
        task = new TaskRunnable(
                this,
                request,
                6
        );
        this.taskRunner.post("showSavedGames", task);
    }

    @Override
    public boolean isSupported() {
        return false;
    }
    @Override
    public void submitScore(GameMode category, long score) {
        // The event is dispatched before the local tracker is touched, so listeners receive it
        // even when the update fails.
        ScoreSubmittedEvent event = new ScoreSubmittedEvent(category, score);
        this.eventBus.dispatch(event);
        ((DebugLogger) this.logger).log("Submit new high score %d category %s", new Object[]{score, category});
        try {
            final var scoreTracker = this.scoreBoard.trackers.get(category);
            scoreTracker.update(score);
        } catch (RuntimeException exc) {
            exc.getMessage();
        }
    }

    @Override
    public boolean isConnecting() {
        return true;
    }
    @Override
    public void onSignInFailed() {
        this.taskRunner.post("showAchievement", new TurnBasedInboxTask(this, 0));
    }
    @Override
    public void onSignedOut(String message) {
    }
    @Override
    public void onStatusChanged(String status) {
        this.taskRunner.post(
                "unlockAchievement",
                new AchievementUnlockTask(this, status, 4)
        );
    }
    @Override
    public void playQuickMatch() {
        this.taskRunner.post("rematch", new TurnBasedInboxTask(this, 1));
    }
    @Override
    public void showInvitations() {
        this.taskRunner.post("showOnlineInvitations", new GameHelperSetupTask(this, 1));
    }

    /**
     * When connected, runs the callback at once on the calling thread. Otherwise it stores the
     * callback, replacing any earlier one, and posts a sign-in task.
     */
    public final void runWhenSignedIn(final Runnable callback) {
        final var client = this.helper.apiClient;
        if (client != null && client.isConnected()) {
            callback.run();
        } else {
            this.signInCallback = callback;
            this.taskRunner.post("signIn", new GameHelperTask(this, 1));
        }
    }

    public final void setAutoSignIn(final boolean autoSignIn) {
        final var log = this.logger;
        final var arg = "Set AutoSignIn Google Play Game Services to: " + autoSignIn;
        ((DebugLogger) log).log(arg, new Object[0]);
        final var gamesPref = this.activity.getSharedPreferences("GooglePlayServices", 0);
        final var prefEditor = gamesPref.edit();
        // commit() writes synchronously. The constructor reads this flag on the next launch.
        prefEditor.putBoolean("shouldAutoSignIn", autoSignIn).commit();
    }

    public final void setupPlayServices() {
        final var log = this.logger;
        ((DebugLogger) log).log(
                "Attempt to setup Google Play Services API",
                new Object[0]
        );
        // The setup work itself runs later as GameHelperSetupTask type 0 on the task hub.
        this.taskRunner.post("setup", new GameHelperSetupTask(this, 0));
    }

}
