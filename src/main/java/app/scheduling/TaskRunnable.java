/*
 * Packs one of several small actions into a single Runnable. caseId picks the branch, and receiver
 * and argument are cast to the types that branch expects, so a mismatched pair fails with
 * ClassCastException only when run. Branches finish scheduled jobs, forward intents, register
 * event-bus listeners, defer Play Games work until sign-in, start leaderboard and match API calls,
 * restore or start a game from a deep link, launch listed apps, fill a board and announce a
 * connected controller.
 */
package app.scheduling;

import android.app.job.JobParameters;
import android.content.Intent;

import com.badlogic.gdx.controllers.Controller;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.api.LeaderboardsImpl;
import com.google.android.gms.games.internal.api.TurnBasedMultiplayerImpl;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import actions.IntentHandler;
import app.actions.ShareAction;
import apps.AppEntry;
import game.board.Board;
import app.callbacks.ResultConsumer;
import app.deeplink.DeepLinkRouter;
import app.deeplink.GameSave;
import game.event.AppStateEvent;
import game.event.EventBus;
import game.event.FilteredAction;
import game.event.UiClickEvent;
import executor.TaskExecutor;
import app.launcher.ParticipantTypeFilter;
import app.game.GameBoardScreen;
import gamesapi.CreateMatchCall;
import gamesapi.LoadPlayerScoreCall;
import app.games.GamesHolder;
import app.logging.DebugLogger;
import app.ui3.MoreAppsScreen;
import app.scores.GameMode;
import app.games.multiplayer.LeaderboardScores;
import app.games.multiplayer.MatchResultCallback;
import app.games.multiplayer.OnlineMatchController;
import app.games.multiplayer.PlayGamesController;
import app.games.multiplayer.ResultConsumerCallback;
import app.games.multiplayer.SaveGameRequest;
import tasks.UiThreadTask;
import tasks.SnapshotDeliveryTask;
import app.freecell.GameTable;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public TaskRunnable(Object receiver, Object argument, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Runs the action selected by caseId on receiver and argument.
    @Override
    public final void run() {
        // caseId is final, so one instance always runs the same branch each time it runs.
        switch (this.caseId) {
            case 0:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.receiver;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells JobScheduler the finished job does not need rescheduling.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 1:
                TaskExecutor.PendingTask pendingTask = (TaskExecutor.PendingTask) this.receiver;
                Objects.requireNonNull(pendingTask);
                throw null;
            case 2:
                ((IntentHandler) this.receiver).handle((Intent) this.argument);
                return;
            case 3:
                AndroidLauncher.AppDelegate appDelegate = (AndroidLauncher.AppDelegate) this.receiver;
                EventBus eventBus = (EventBus) this.argument;
                Objects.requireNonNull(appDelegate);
                // requireNonNull fails fast on a null delegate before the listener is built; the
                // listener acts only through the match-participant filter.
                eventBus.addListener(new FilteredAction(ParticipantTypeFilter.MATCH_PARTICIPANTS, new ShareAction(appDelegate, 1)));
                return;
            case 4:
                EventBus eventBus2 = (EventBus) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                // The click event is dispatched before the runnable runs, so listeners see the
                // click first.
                eventBus2.dispatch(new UiClickEvent());
                runnable.run();
                return;
            case 5:
                PlayGamesController playGamesController = (PlayGamesController) this.receiver;
                GameMode gameMode = (GameMode) this.argument;
                Objects.requireNonNull(playGamesController);
                // The work is not done here; it is wrapped in a task and left to runWhenSignedIn.
                playGamesController.runWhenSignedIn(new SnapshotDeliveryTask(playGamesController, gameMode, 2));
                return;
            case 6:
                PlayGamesController playGamesController2 = (PlayGamesController) this.receiver;
                SaveGameRequest saveGameRequest = (SaveGameRequest) this.argument;
                Objects.requireNonNull(playGamesController2);
                // As with the game-mode branch, the save request is wrapped and left to
                // runWhenSignedIn.
                playGamesController2.runWhenSignedIn(new UiThreadTask(playGamesController2, saveGameRequest, 5));
                return;
            case 7:
                LeaderboardScores leaderboardScores = (LeaderboardScores) this.receiver;
                ResultConsumer resultCallback2 = (ResultConsumer) this.argument;
                Objects.requireNonNull(leaderboardScores);
                Leaderboards leaderboardApi = GamesHolder.leaderboards;
                GoogleApiClient client = leaderboardScores.helper.getApiClient();
                String leaderboardId = leaderboardScores.config.id;
                // The cast inside requireNonNull throws ClassCastException if the shared
                // leaderboard API is not a LeaderboardsImpl, and NullPointerException if it is
                // null.
                Objects.requireNonNull((LeaderboardsImpl) leaderboardApi);
                // The client comes from the helper and the leaderboard id from the config; the
                // score-load call is enqueued and its result reaches the supplied consumer through
                // ResultConsumerCallback.
                client.enqueue(new LoadPlayerScoreCall(client, leaderboardId, 2, 0)).setResultCallback(new ResultConsumerCallback(resultCallback2));
                return;
            case 8:
                OnlineMatchController onlineMatchController = (OnlineMatchController) this.receiver;
                TurnBasedMatchConfig.Builder builder = (TurnBasedMatchConfig.Builder) this.argument;
                Objects.requireNonNull(onlineMatchController);
                TurnBasedMultiplayer turnBasedMultiplayer = GamesHolder.turnBasedMultiplayer;
                GoogleApiClient apiClient = onlineMatchController.clientProvider.getApiClient();
                // The builder is built at run time, so changes made to it before this task runs
                // are included.
                TurnBasedMatchConfig config = builder.build();
                Objects.requireNonNull((TurnBasedMultiplayerImpl) turnBasedMultiplayer);
                // This branch calls execute where the leaderboard branch calls enqueue; the
                // created match is reported to a MatchResultCallback bound to the controller.
                apiClient.execute(new CreateMatchCall(apiClient, config)).setResultCallback(new MatchResultCallback(onlineMatchController, 1));
                return;
            case 9:
                DeepLinkRouter deepLinkRouter = (DeepLinkRouter) this.receiver;
                GameSave gameSave = (GameSave) this.argument;
                // The app-state event is dispatched before either path, so listeners see it
                // whether the save is restored or a new game starts.
                deepLinkRouter.deps.events.dispatch(new AppStateEvent(1));
                // A complete save is serialized and restored into the current game; otherwise the
                // save is stored first and a new game is started.
                if (deepLinkRouter.deps.saveStore.isComplete(gameSave)) {
                    ((DebugLogger) deepLinkRouter.logger).log("Loading entire game", new Object[0]);
                    deepLinkRouter.deps.gameProvider.getValue().restore(deepLinkRouter.deps.saveStore.serialize(gameSave));
                    return;
                }
                ((DebugLogger) deepLinkRouter.logger).log("Initialize new game", new Object[0]);
                deepLinkRouter.deps.saveStore.save(gameSave);
                // A save with a difficulty gives one-player settings with GameSide.FIRST, that
                // difficulty and TIME_INF; a null difficulty gives two-player settings with
                // NO_TIME. getDifficulty is called twice.
                deepLinkRouter.deps.gameProvider.getValue().startNewGame(deepLinkRouter.deps.saveStore.getDifficulty(gameSave) != null ? TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, deepLinkRouter.deps.saveStore.getDifficulty(gameSave), TimeConstraints.TIME_INF) : TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME));
                return;
            case 10:
                DeepLinkRouter deepLinkRouter2 = (DeepLinkRouter) this.receiver;
                Runnable runnable2 = (Runnable) this.argument;
                // Registers a listener on the match events, filtered to invited participants, that
                // wraps the given runnable.
                deepLinkRouter2.deps.matchEvents.addListener(new FilteredAction(ParticipantTypeFilter.INVITED_PARTICIPANTS, new ShareAction(runnable2, 4)));
                return;
            case 11:
                MoreAppsScreen moreAppsScreen = (MoreAppsScreen) this.receiver;
                AppEntry appEntry = (AppEntry) this.argument;
                // Launches the entry by its id and link, tagged with the fixed source string
                // "moreGamesAds".
                moreAppsScreen.appLoader.launch(appEntry.appId, appEntry.link, "moreGamesAds");
                return;
            case 12:
                ((Board) this.receiver).populateTiles(((GameTable) this.argument).getHistory());
                return;
            default:
                GameBoardScreen gameBoardScreen = (GameBoardScreen) this.receiver;
                Controller controller = (Controller) this.argument;
                // Any caseId other than 0 to 12, negatives included, lands here; a controller
                // named Pad gives "Controller Pad connected", passed with false.
                gameBoardScreen.context.gameService.showMessage("Controller " + controller.getName() + " connected", false);
                return;
        }
    }
}
