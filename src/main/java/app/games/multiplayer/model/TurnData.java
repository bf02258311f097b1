/*
 * Immutable holder for one turn of a match, except that the participants list and the matchData
 * array are stored as passed. A caller that changes them afterwards changes this turn too. No
 * field is checked for null or emptiness.
 */
package app.games.multiplayer.model;

import java.util.List;

/**
 * One turn of an online match as the game keeps it: the match id, the local player, everyone in
 * the match, the serialized game (matchData), when it was taken, and whether the match is ranked.
 */
public final class TurnData {
    public final String matchId;
    public final Participant localPlayer;
    public final List<Participant> participants;
    public final byte[] matchData;
    public final long timestamp;
    public final boolean ranked;

    public TurnData(String matchId, Participant localPlayer, List<Participant> participants, byte[] matchData,
            long timestamp, boolean ranked) {
        this.matchId = matchId;
        this.localPlayer = localPlayer;
        this.participants = participants;
        this.matchData = matchData;
        this.timestamp = timestamp;
        this.ranked = ranked;
    }
}
