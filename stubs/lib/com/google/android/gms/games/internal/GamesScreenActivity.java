// Stand-in for the Google Play Games screens (leaderboards, saved games, opponent pick, match inbox),
// which are not available here: it answers at once with the result data those screens return.
package com.google.android.gms.games.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.ArrayList;

public final class GamesScreenActivity extends Activity {
    public static final String LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    public static final String SAVED_GAMES = "com.google.android.gms.games.SHOW_SAVED_GAMES";
    public static final String SELECT_OPPONENTS = "com.google.android.gms.games.SELECT_OPPONENTS";
    public static final String MATCH_INBOX = "com.google.android.gms.games.SHOW_MATCH_INBOX";
    public static final String EXTRA_ALLOW_ADD = "allow_add";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent data = new Intent();
        int resultCode = RESULT_OK;
        String screen = request.getAction() == null ? "" : request.getAction();
        switch (screen) {
            case SELECT_OPPONENTS:
                // No friends to invite on this device: the opponent comes from auto-matching.
                data.putStringArrayListExtra("players", new ArrayList<>());
                data.putExtra("min_automatch_players", request.getIntExtra("min_automatch_players", 1));
                data.putExtra("max_automatch_players", request.getIntExtra("max_automatch_players", 1));
                break;
            case MATCH_INBOX: {
                // Returns the latest match that waits on this player's turn without showing a
                // list, unlike the Play Games inbox, where the player picks a match.
                TurnBasedMatch match = GamesServer.get().myTurnMatch();
                if (match == null) {
                    resultCode = RESULT_CANCELED;
                } else {
                    data.putExtra("turn_based_match", match);
                }
                break;
            }
            case SAVED_GAMES: {
                SnapshotMetadata latest = GamesServer.get().latestSnapshot();
                // When adding is allowed, this always answers with a new save and never an
                // existing one, unlike the real screen, which lets the player choose.
                if (request.getBooleanExtra(EXTRA_ALLOW_ADD, false)) {
                    data.putExtra(Snapshots.EXTRA_SNAPSHOT_NEW, true);
                } else if (latest != null) {
                    data.putExtra(Snapshots.EXTRA_SNAPSHOT_METADATA, latest);
                } else {
                    resultCode = RESULT_CANCELED;
                }
                break;
            }
            default:
                break;
        }
        setResult(resultCode, data);
        finish();
    }
}
