/*
 * Tracks one Google Play Games turn-based match in currentMatch and turns local turn events into
 * operations posted on the MatchEventHub. Incoming matches arrive through
 * onTurnBasedMatchReceived, onInitiateMatchResult and onUpdateMatchResult, and each of them either
 * calls updateMatch or sets currentMatch directly. postMatchUpdate then queues a
 * PostMatchUpdateTask on the executor. The outgoing calls, takeTurn and onMatchFinishRequested,
 * first check that the turn data's match id equals the stored match's id. They then post a
 * listener registration ahead of their own operation, so nothing is sent before a match has been
 * stored.
 */
package app.games.multiplayer;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import app.deferred.SetupTask;
import app.game3.GameHelper;
import app.games.events.TurnUpdateEvent;
import app.match.MatchEvent;
import app.games.multiplayer.model.TurnData;
import app.games.multiplayer.model.TurnListener;
import app.launcher.CallbackTask;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.actions.OpenUriAction;
import app.observable.ObservableValue;
import app.operations.MatchEventHub;
import app.scheduling.TaskRunnable;
import app.tasks.PostMatchUpdateTask;
import app.ui.ProgressController;
import app.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Keeps the current turn-based match in sync and sends local turns to the other players.
 */
public class OnlineMatchController implements TurnListener, OnTurnBasedMatchUpdateReceivedListener, app.gamestate.TurnService {

    public final Logger logger;
    public final Activity activity;
    public final Executor executor;
    /**
     * Created here rather than injected; startOnlineMatch shows progress on it and
     * onInitiateMatchResult hides it.
     */
    public final ProgressController activityHelper;
    public final GameHelper clientProvider;
    public final ObservableValue<MatchEvent> eventSink;
    public final MatchEventHub eventHub;
    /**
     * The controller's only mutable state: null until a match is started or received, and read by
     * isCurrentMatch, onMatchFinishRequested and postMatchUpdate.
     */
    public TurnBasedMatch currentMatch;

    public OnlineMatchController(Activity activity,
                                 Executor executor,
                                 LoggerFactory loggerFactory,
                                 GameHelper clientProvider,
                                 MatchEventHub eventHub,
                                 ObservableValue<MatchEvent> eventSink) {
        this.activity = activity;
        this.executor = executor;
        this.logger = loggerFactory.getLogger(OnlineMatchController.class);
        this.clientProvider = clientProvider;
        this.eventHub = eventHub;
        this.eventSink = eventSink;
        activityHelper = new ProgressController();
    }

    @Override
    public void onMatchFinishRequested(TurnUpdateEvent event) {
        TurnData turnData = event.data;
        if (!isCurrentMatch(turnData)) {
            return;
        }
        // The registration is posted ahead of either finish operation below.
        registerListener();

        List<String> participantIds = currentMatch.getParticipantIds();
        ArrayList<ParticipantResult> results = new ArrayList<>();
        // participantIds and event.outcomes are read by the same index, so outcomes must hold at
        // least one entry per participant; a shorter list makes get(i) throw
        // IndexOutOfBoundsException. Example: ids [p1, p2] with outcome ordinals [0, 1] give p1 a
        // win and p2 a loss.
        for (int i = 0; i < participantIds.size(); ++i) {
            String participantId = participantIds.get(i);
            int gameResult;
            // Outcomes are ordered win, loss, tie; any other outcome has no result.
            switch (event.outcomes.get(i).ordinal()) {
                case 0:
                    gameResult = ParticipantResult.MATCH_RESULT_WIN;
                    break;
                case 1:
                    gameResult = ParticipantResult.MATCH_RESULT_LOSS;
                    break;
                case 2:
                    gameResult = ParticipantResult.MATCH_RESULT_TIE;
                    break;
                default:
                    gameResult = ParticipantResult.MATCH_RESULT_NONE;
            }
            // No placing is ever reported; each participant gets only a win, loss, tie or no
            // result.
            int placing = ParticipantResult.PLACING_UNINITIALIZED;
            results.add(new ParticipantResult(participantId, gameResult, placing));
        }
        ((DebugLogger) logger).debug("Update game finished status to the network player. Participant results = %s", results);

        // An already completed match is finished without sending results.
        if (currentMatch.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
            eventHub.post("finishMatchNoResult", new SetupTask(this, 4));
        } else {
            // The turn data and the built results are handed together to the posted task.
            eventHub.post("finishMatch", new CallbackTask(this, turnData, results, 1));
        }
    }

    /**
     * Sends the local turn to the other players.
     *
     * @param turnData The data of the current game state.
     */
    @Override
    public void takeTurn(TurnData turnData) {
        if (!isCurrentMatch(turnData)) {
            return;
        }
        registerListener();

        ((DebugLogger) logger).debug("Sending turn data to the network player.");
        // Posted under the "takeTurn" label after the registration; the turn data goes to the task
        // unchanged.
        eventHub.post("takeTurn", new OpenUriAction(this, turnData, 4));
    }

    @Override
    public void onTurnBasedMatchReceived(TurnBasedMatch turnBasedMatch) {
        // Updates are dropped when no event sink was injected, since postMatchUpdate would queue
        // nothing in that case anyway.
        if (eventSink != null) {
            ((DebugLogger) logger).debug("Receive a new online match update. Update it.");
            // forceUpdate is false, so an update for a different match id does not replace a
            // stored match.
            updateMatch(turnBasedMatch, false);
        }
    }

    /**
     * A removed match leaves currentMatch as it is.
     */
    @Override
    public void onTurnBasedMatchRemoved(String matchId) {
    }

    /**
     * Checks if the turn data is for the current match.
     *
     * @param turnData The data of the current game state.
     * @return True if there is a current match and the turn data has its id, otherwise false.
     */
    public final boolean isCurrentMatch(TurnData turnData) {
        // With no stored match every turn is ignored, including turns that arrive before any match
        // has been started or received.
        if (currentMatch == null) {
            return false;
        }

        if (!ObjectUtils.areEqual(turnData.matchId, currentMatch.getMatchId())) {
            ((DebugLogger) logger).debug("Mismatch match id. Ignore turn.");
            return false;
        }
        return true;
    }

    /**
     * Posts the current match to the event sink on the executor.
     */
    public final void postMatchUpdate(boolean useCache) {
        // Nothing is queued until both a match and a sink exist; useCache is passed to the task
        // unchanged.
        if (eventSink != null && currentMatch != null) {
            executor.execute(new PostMatchUpdateTask(this, useCache, 1));
        }
    }

    /**
     * Starts a new match; auto-match criteria are only set when auto-match players are requested.
     */
    public final void startOnlineMatch(ArrayList<String> playerIdList, int minAutoMatchPlayers, int maxAutoMatchPlayers) {
        Bundle autoMatchCriteria = null;
        // Example: min 1 and max 1 build criteria with an exclusive bitmask of 0 and select
        // variant 2; min 0 leaves the criteria null and selects variant 1.
        if (minAutoMatchPlayers > 0) {
            autoMatchCriteria = RoomConfig.createAutoMatchCriteria(
                    minAutoMatchPlayers, maxAutoMatchPlayers, 0L);
        }

        TurnBasedMatchConfig.Builder builder = TurnBasedMatchConfig.builder();
        builder.setVariant(autoMatchCriteria == null ? 1 : 2);
        builder.setAutoMatchCriteria(autoMatchCriteria).build();

        // Invitations are added only for a non-empty list, so min 0 with no ids builds a config
        // that invites no one and requests no auto-match.
        if (!playerIdList.isEmpty()) {
            builder.addInvitedPlayers(playerIdList);
        }

        activityHelper.showProgress(activity);
        MatchEventHub eventHub = this.eventHub;
        Runnable operation = new TaskRunnable(this, builder, 8);
        Runnable onFailure = new TurnBasedMatchTask(this, 2);
        // The operation runs synchronously on the calling thread. Any exception is logged,
        // reported to the hub's error handler under the same label and followed by the failure
        // task, and it is not rethrown.
        try {
            operation.run();
            ((DebugLogger) eventHub.logger).debug("[%s] Operation succeeded.", "startOnlineMatch");
        } catch (Exception exception) {
            ((DebugLogger) eventHub.logger).debug("[%s] Operation failed: %s", "startOnlineMatch", exception);
            eventHub.errorHandler.onError("startOnlineMatch", exception);
            onFailure.run();
        }
    }

    /**
     * Handles the result of starting a match.
     */
    public final void onInitiateMatchResult(TurnBasedMultiplayer.InitiateMatchResult result) {
        // hideProgress runs before the status check, so it also runs for rejected results.
        activityHelper.hideProgress(activity);

        // The local name shadows the field, which is why the assignment below needs this.
        TurnBasedMatch currentMatch = result.getMatch();
        int status = result.getStatus().getStatusCode();
        boolean proceedResult;
        // A deferred network operation counts as success, so a start made while offline still
        // proceeds with the returned match.
        proceedResult = status == GamesStatusCodes.STATUS_OK
                || status == GamesStatusCodes.STATUS_NETWORK_ERROR_OPERATION_DEFERRED;
        if (!proceedResult) {
            return;
        }

        // A match that already carries data goes through updateMatch with force, replacing any
        // stored match whatever its id. A match without data is stored directly and posted with
        // useCache true.
        if (currentMatch.getData() != null) {
            updateMatch(currentMatch, true);
            return;
        }
        ((DebugLogger) logger).debug("Start a new online match.");

        this.currentMatch = currentMatch;
        postMatchUpdate(true);
    }

    /**
     * Handles the result of a match update.
     *
     * @param result The result of a turn based match update.
     */
    public final void onUpdateMatchResult(TurnBasedMultiplayer.UpdateMatchResult result) {
        ((DebugLogger) logger).debug("Process update match result.");

        TurnBasedMatch turnBasedMatch = result.getMatch();
        int status = result.getStatus().getStatusCode();
        if (status != GamesStatusCodes.STATUS_OK
                && status != GamesStatusCodes.STATUS_NETWORK_ERROR_OPERATION_DEFERRED) {
            return;
        }

        // A match that can be rematched is only stored: no update is posted and the turn check
        // below is skipped.
        if (turnBasedMatch.canRematch()) {
            this.currentMatch = turnBasedMatch;
            return;
        }

        // When it is not the local player's turn, currentMatch is also left unchanged.
        if (!(turnBasedMatch.getTurnStatus() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN)) {
            ((DebugLogger) logger).debug("It is not my turn. Doing nothing.");
            return;
        }

        ((DebugLogger) logger).debug("It is my turn. Updating the match.");
        updateMatch(turnBasedMatch, false);
    }

    public final void registerListener() {
        // Each call posts a fresh registration, so every turn and every finish request posts it
        // again.
        eventHub.post("registerListener", new TurnBasedMatchTask(this, 1));
    }

    /**
     * Update current match state with the one that is obtained from server.
     *
     * @param turnBasedMatch Instance of {@link TurnBasedMatch} data object, this represents
     *                       our current game state.
     * @param forceUpdate    Replaces the current match even when the match ids differ.
     */
    public final void updateMatch(TurnBasedMatch turnBasedMatch, boolean forceUpdate) {
        // Example: with a stored id A, an incoming id B and forceUpdate false, A stays stored, yet
        // the status checks below still read the incoming B match.
        if (forceUpdate || currentMatch == null
                || ObjectUtils.areEqual(currentMatch.getMatchId(), turnBasedMatch.getMatchId())) {
            currentMatch = turnBasedMatch;
        }

        int matchStatus = turnBasedMatch.getStatus();
        int turnStatus = turnBasedMatch.getTurnStatus();
        ((DebugLogger) logger).debug("Update match with status %d, turn status %d", matchStatus, turnStatus);

        // Canceled and expired matches are never posted, and auto-matching ones always are. A
        // complete match is posted here only when its turn status is also complete; otherwise it
        // falls through to the turn-status switch, as an active match does.
        switch (matchStatus) {
            case TurnBasedMatch.MATCH_STATUS_CANCELED:
                ((DebugLogger) logger).debug("This game was canceled!");
                return;
            case TurnBasedMatch.MATCH_STATUS_EXPIRED:
                ((DebugLogger) logger).debug("This game is expired.  So sad!");
                return;
            case TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING:
                ((DebugLogger) logger).debug("We're still waiting for an automatch partner, but still load anyway");
                postMatchUpdate(forceUpdate);
                return;
            case TurnBasedMatch.MATCH_STATUS_COMPLETE:
                if (turnStatus == TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE) {
                    ((DebugLogger) logger).debug("Match is finished, but still load the game to the UI.");
                    postMatchUpdate(forceUpdate);
                    return;
                }
                ((DebugLogger) logger).debug("This game is over; someone finished it!  You can only finish it now.");
        }

        // Only the my-turn and their-turn statuses post an update; invited only logs, and any
        // other turn status does nothing.
        switch (turnStatus) {
            case TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN:
                ((DebugLogger) logger).debug("It is my turn.");
                postMatchUpdate(forceUpdate);
                return;
            case TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN:
                ((DebugLogger) logger).debug("It is not my turn. Still update the game.");
                postMatchUpdate(forceUpdate);
                return;
            case TurnBasedMatch.MATCH_TURN_STATUS_INVITED:
                ((DebugLogger) logger).debug("Still waiting for invitations.\n\nBe patient!");
        }
    }
}
