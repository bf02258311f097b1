/*
 * One Runnable type covering several unrelated deliveries, where kind decides how receiver and
 * argument are cast and used. Callers must pair each kind with matching types, because a mismatch
 * only shows up as a ClassCastException when run. Any other kind throws IllegalArgumentException.
 */
package tasks;

import app.callbacks.ResultConsumer;
import app.games.multiplayer.PlayGamesController;
import app.scores.GameMode;
import com.google.android.gms.games.Games;

/**
 * Runs one of several small deliveries, picked by kind: 2 opens the Play Games screen of one
 * mode's leaderboard, 3 hands a loaded value to its callback, 4 ends a drawn move, 7 registers a
 * refreshed button with the stage again for D-pad focus.
 */
public final class SnapshotDeliveryTask implements Runnable {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    public SnapshotDeliveryTask(Object receiver, Object argument, int kind) {
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        switch (kind) {
            case 2: {
                PlayGamesController controller = (PlayGamesController) receiver;
                // Looks up the mode's tracker in the controller's score board to get the
                // leaderboard id, then starts the Play Games leaderboard screen with request code
                // 9003.
                String leaderboardId = controller.scoreBoard.trackers.get((GameMode) argument).config.id;
                controller.activity.startActivityForResult(
                        Games.Leaderboards.getLeaderboardIntent(controller.helper.getApiClient(), leaderboardId), 9003);
                return;
            }
            case 3:
                ((ResultConsumer<Object>) receiver).accept(argument);
                return;
            case 4:
                ((app.game2.MoveContext) receiver).sendCurrentCell();
                return;
            case 7:
                ((app.ui.UiFactory) receiver).addToStage(((widget.ActorWrapper) argument).actor);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
