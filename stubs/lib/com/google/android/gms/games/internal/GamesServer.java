// Stand-in for the Google Play Games server (not reachable here): one in-memory server on this device.
// It keeps submitted scores, saved games and turn-based matches, answers reads from them, and plays the
// other side of every match as a local opponent that hands the turn back with the state it was sent.
package com.google.android.gms.games.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class GamesServer {
    public static final String PLAYER_ID = "p_1";
    public static final String OPPONENT_ID = "p_2";
    public static final String PLAYER_NAME = "Player";
    public static final String OPPONENT_NAME = "Local opponent";

    private static GamesServer instance;

    private final Map<String, Long> scores = new LinkedHashMap<>();
    private final Set<String> achievements = new HashSet<>();
    private final Map<String, SavedGame> savedGames = new LinkedHashMap<>();
    private final Map<String, Match> matches = new LinkedHashMap<>();
    private final CopyOnWriteArraySet<OnTurnBasedMatchUpdateReceivedListener> listeners = new CopyOnWriteArraySet<>();
    private int matchCount;

    public static synchronized GamesServer get() {
        if (instance == null) {
            instance = new GamesServer();
        }
        return instance;
    }

    // Screens: a stand-in activity answers each with the data the Play Games screen would return.
    public static Intent screenIntent(Context context, String screen) {
        return new Intent(context, GamesScreenActivity.class).setAction(screen);
    }

    // Leaderboards: the best (highest) score per leaderboard.

    public synchronized void submitScore(String leaderboardId, long score) {
        Long best = scores.get(leaderboardId);
        // Keeps only the higher score on every leaderboard; for example, with 120 stored,
        // submitting 90 leaves 120. Play Games also has leaderboards where lower scores rank
        // better, and this ignores them.
        if (best == null || score > best) {
            scores.put(leaderboardId, score);
        }
    }

    /** The player's score on a leaderboard; getScore() is null while none was submitted. */
    public synchronized Leaderboards.LoadPlayerScoreResult loadPlayerScore(String leaderboardId) {
        Long best = scores.get(leaderboardId);
        // Always reports STATUS_OK, so no network or unknown-leaderboard error is ever produced.
        Status status = new Status(GamesStatusCodes.STATUS_OK);
        LeaderboardScore score = best == null ? null : () -> best;
        return new Leaderboards.LoadPlayerScoreResult() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public LeaderboardScore getScore() {
                return score;
            }
        };
    }

    public synchronized void unlockAchievement(String achievementId) {
        achievements.add(achievementId);
    }

    // Saved games.

    public synchronized Snapshots.OpenSnapshotResult openSnapshot(String name, boolean createIfNotFound) {
        SavedGame saved = savedGames.get(name);
        if (saved == null && !createIfNotFound) {
            return new OpenResult(GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND, null);
        }
        // Hands out a copy, so writes stay off the stored save until commit. No conflict status is
        // ever returned, because every open sees the last commit.
        SavedGame working = saved == null ? new SavedGame(name, null, new byte[0]) : new SavedGame(name, saved.description, saved.data);
        return new OpenResult(GamesStatusCodes.STATUS_OK, working);
    }

    public synchronized Result commitSnapshot(Snapshot snapshot, SnapshotMetadataChange change) {
        SavedGame working = (SavedGame) snapshot;
        String description = change.getDescription() != null ? change.getDescription() : working.description;
        // Removing the entry first moves the name to the end of the insertion order.
        // latestSnapshot then returns the save committed last, even when it replaces an older one.
        savedGames.remove(working.name);
        savedGames.put(working.name, new SavedGame(working.name, description, working.data));
        return new Status(GamesStatusCodes.STATUS_OK);
    }

    /** The most recently committed save, or null. */
    public synchronized SnapshotMetadata latestSnapshot() {
        SavedGame latest = null;
        for (SavedGame saved : savedGames.values()) {
            latest = saved;
        }
        return latest;
    }

    // Turn-based matches.

    public void registerListener(OnTurnBasedMatchUpdateReceivedListener listener) {
        listeners.add(listener);
    }

    public synchronized TurnBasedMultiplayer.InitiateMatchResult createMatch(TurnBasedMatchConfig config) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(PLAYER_ID);
        // Takes only the first invited id, or the local opponent when there is none. Auto-match
        // numbers and any further invitees are ignored, so every match has exactly two
        // participants, where Play Games allows more.
        ids.add(config.invitedPlayerIds.isEmpty() ? OPPONENT_ID : config.invitedPlayerIds.get(0));
        Match match = new Match("match_" + (++matchCount), ids);
        match.variant = config.variant;
        matches.put(match.matchId, match);
        return new InitiateResult(GamesStatusCodes.STATUS_OK, match.copy());
    }

    public synchronized TurnBasedMultiplayer.InitiateMatchResult rematch(String matchId) {
        Match old = matches.get(matchId);
        if (old == null || !old.rematchable) {
            return new InitiateResult(GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_MATCH_STATE, null);
        }
        old.rematchable = false;
        Match match = new Match("match_" + (++matchCount), old.participantIds);
        match.variant = old.variant;
        matches.put(match.matchId, match);
        return new InitiateResult(GamesStatusCodes.STATUS_OK, match.copy());
    }

    public synchronized TurnBasedMultiplayer.LoadMatchResult loadMatch(String matchId) {
        Match match = matches.get(matchId);
        return new LoadResult(match == null ? GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_MATCH_STATE : GamesStatusCodes.STATUS_OK,
                match == null ? null : match.copy());
    }

    /** Hands the turn to the other side; the local opponent answers on the main thread. */
    public synchronized TurnBasedMultiplayer.UpdateMatchResult takeTurn(String matchId, byte[] data) {
        Match match = matches.get(matchId);
        if (match == null || match.status != TurnBasedMatch.MATCH_STATUS_ACTIVE || match.turnStatus != TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
            return new UpdateResult(GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_MATCH_STATE, match == null ? null : match.copy());
        }
        match.data = data;
        match.turnStatus = TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN;
        match.updated = System.currentTimeMillis();
        // The local opponent moves only after this call returns, on the main thread, and always
        // hands back the same data unchanged. No real second player is waited for.
        new Handler(Looper.getMainLooper()).post(() -> playOpponentTurn(matchId));
        return new UpdateResult(GamesStatusCodes.STATUS_OK, match.copy());
    }

    /** Ends the match with the given results (none when finishing an already complete match). */
    public synchronized TurnBasedMultiplayer.UpdateMatchResult finishMatch(String matchId, byte[] data, ParticipantResult[] results) {
        Match match = matches.get(matchId);
        if (match == null || match.turnStatus == TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE) {
            return new UpdateResult(GamesStatusCodes.STATUS_MATCH_ERROR_INVALID_MATCH_STATE, match == null ? null : match.copy());
        }
        if (data != null) {
            match.data = data;
        }
        if (results != null) {
            match.results = new ArrayList<>(Arrays.asList(results));
        }
        match.status = TurnBasedMatch.MATCH_STATUS_COMPLETE;
        match.turnStatus = TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE;
        match.rematchable = true;
        return new UpdateResult(GamesStatusCodes.STATUS_OK, match.copy());
    }

    /** The latest match waiting for this player's turn, as the match inbox shows it; null if none. */
    public synchronized TurnBasedMatch myTurnMatch() {
        Match found = null;
        for (Match match : matches.values()) {
            if (match.status == TurnBasedMatch.MATCH_STATUS_ACTIVE && match.turnStatus == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
                found = match;
            }
        }
        return found == null ? null : found.copy();
    }

    private void playOpponentTurn(String matchId) {
        Match view;
        synchronized (this) {
            Match match = matches.get(matchId);
            if (match == null || match.status != TurnBasedMatch.MATCH_STATUS_ACTIVE
                    || match.turnStatus != TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN) {
                return;
            }
            match.turnStatus = TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN;
            match.updated = System.currentTimeMillis();
            view = match.copy();
        }
        // Listeners run outside the lock, on the main thread, and all of them share one copy of
        // the match.
        for (OnTurnBasedMatchUpdateReceivedListener listener : listeners) {
            listener.onTurnBasedMatchReceived(view);
        }
    }

    /** A match as this player sees it; the server hands out copies. */
    public static final class Match implements TurnBasedMatch {
        public static final Parcelable.Creator<Match> CREATOR = new Parcelable.Creator<Match>() {
            @Override
            public Match createFromParcel(Parcel in) {
                // Only the match id is parcelled, and unparcelling reloads the match from this
                // server. The receiver sees the server's current state rather than the copy that
                // was sent, and a match the server lacks comes back null. Play Games parcels every
                // field.
                return (Match) GamesServer.get().loadMatch(in.readString()).getMatch();
            }

            @Override
            public Match[] newArray(int size) {
                return new Match[size];
            }
        };

        public final String matchId;
        public final ArrayList<String> participantIds;
        public int status = MATCH_STATUS_ACTIVE;
        public int turnStatus = MATCH_TURN_STATUS_MY_TURN;
        public byte[] data;
        public boolean rematchable;
        public List<ParticipantResult> results = new ArrayList<>();
        public int variant = -1;
        public long updated = System.currentTimeMillis();

        Match(String matchId, ArrayList<String> participantIds) {
            this.matchId = matchId;
            this.participantIds = new ArrayList<>(participantIds);
        }

        @Override
        public ArrayList<Participant> getParticipants() {
            ArrayList<Participant> participants = new ArrayList<>();
            for (String id : participantIds) {
                String name = PLAYER_ID.equals(id) ? PLAYER_NAME : OPPONENT_ID.equals(id) ? OPPONENT_NAME : id;
                participants.add(new Participant() {
                    @Override
                    public String getParticipantId() {
                        return id;
                    }

                    @Override
                    public String getDisplayName() {
                        return name;
                    }
                });
            }
            return participants;
        }

        @Override
        public String getDescriptionParticipantId() {
            return PLAYER_ID;
        }

        @Override
        public int getVariant() {
            return variant;
        }

        @Override
        public long getLastUpdatedTimestamp() {
            return updated;
        }

        Match copy() {
            Match copy = new Match(matchId, participantIds);
            copy.status = status;
            copy.turnStatus = turnStatus;
            copy.data = data == null ? null : data.clone();
            copy.rematchable = rematchable;
            copy.results = new ArrayList<>(results);
            copy.variant = variant;
            copy.updated = updated;
            return copy;
        }

        @Override
        public String getMatchId() {
            return matchId;
        }

        @Override
        public ArrayList<String> getParticipantIds() {
            return participantIds;
        }

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public int getTurnStatus() {
            return turnStatus;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public boolean canRematch() {
            return rematchable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(matchId);
        }
    }

    /** A saved game: its metadata, and the contents buffer of an opened copy. */
    static final class SavedGame implements Snapshot, SnapshotMetadata, SnapshotContents {
        public static final Parcelable.Creator<SavedGame> CREATOR = new Parcelable.Creator<SavedGame>() {
            @Override
            public SavedGame createFromParcel(Parcel in) {
                // Only the name and description cross a parcel; the contents come back empty, so a
                // save must be reopened by name to read its data.
                return new SavedGame(in.readString(), in.readString(), new byte[0]);
            }

            @Override
            public SavedGame[] newArray(int size) {
                return new SavedGame[size];
            }
        };

        final String name;
        final String description;
        byte[] data;

        SavedGame(String name, String description, byte[] data) {
            this.name = name;
            this.description = description;
            this.data = data.clone();
        }

        @Override
        public SnapshotMetadata getMetadata() {
            return this;
        }

        @Override
        public SnapshotContents getSnapshotContents() {
            return this;
        }

        @Override
        public boolean writeBytes(byte[] content) {
            // Always succeeds and replaces the whole buffer; only a commit makes the bytes reach
            // the stored save.
            data = content.clone();
            return true;
        }

        @Override
        public byte[] readFully() {
            return data.clone();
        }

        @Override
        public String getUniqueName() {
            return name;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(description);
        }
    }

    static class MatchResult implements Result {
        final Status status;
        final TurnBasedMatch match;

        MatchResult(int statusCode, TurnBasedMatch match) {
            this.status = new Status(statusCode);
            this.match = match;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        public TurnBasedMatch getMatch() {
            return match;
        }
    }

    static final class InitiateResult extends MatchResult implements TurnBasedMultiplayer.InitiateMatchResult {
        InitiateResult(int statusCode, TurnBasedMatch match) {
            super(statusCode, match);
        }
    }

    static final class UpdateResult extends MatchResult implements TurnBasedMultiplayer.UpdateMatchResult {
        UpdateResult(int statusCode, TurnBasedMatch match) {
            super(statusCode, match);
        }
    }

    static final class LoadResult extends MatchResult implements TurnBasedMultiplayer.LoadMatchResult {
        LoadResult(int statusCode, TurnBasedMatch match) {
            super(statusCode, match);
        }
    }

    static final class OpenResult implements Snapshots.OpenSnapshotResult {
        final Status status;
        final Snapshot snapshot;

        OpenResult(int statusCode, Snapshot snapshot) {
            this.status = new Status(statusCode);
            this.snapshot = snapshot;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public Snapshot getSnapshot() {
            return snapshot;
        }
    }
}
