// Stand-in for Google Play Games' ParticipantResult (not served here): one player's result in a finished match.
package com.google.android.gms.games.multiplayer;

public final class ParticipantResult {
    public static final int MATCH_RESULT_WIN = 0;
    public static final int MATCH_RESULT_LOSS = 1;
    public static final int MATCH_RESULT_TIE = 2;
    public static final int MATCH_RESULT_NONE = 3;
    public static final int PLACING_UNINITIALIZED = -1;

    private final String participantId;
    private final int result;
    /**
     * placing is kept but unread here; Play Games exposes it through getPlacing.
     */
    private final int placing;

    public ParticipantResult(String participantId, int result, int placing) {
        this.participantId = participantId;
        this.result = result;
        this.placing = placing;
    }

    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        return participantId + "=" + result;
    }
}
