/*
 * Runnable that routes quick-match work for the owning PlayGamesController by mode. Modes 0 and 1
 * wait for sign-in through runWhenSignedIn, then queue a ShareAction with code 2 on the turn-based
 * manager or a TurnBasedInboxTask in mode 2. Any other mode registers the OnlineMatchController's
 * listener and starts an online match.
 */
package app.games.multiplayer;

import app.actions.ShareAction;
import app.logging.DebugLogger;

import java.util.ArrayList;

public final class QuickMatchTask
        implements Runnable {

    public final int mode;

    public final PlayGamesController owner;

    public QuickMatchTask(PlayGamesController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                OnlineMatchController controller = owner.turnBasedManager;
                // Registered before the match starts, so the controller hears its updates.
                controller.registerListener();
                ((DebugLogger) controller.logger).log("Play Quick Match.");
                ArrayList invitees = new ArrayList();
                // A minimum and maximum of 1, with no invitees, asks for exactly one auto-matched
                // opponent.
                int minAutoMatchPlayers = 1;
                int maxAutoMatchPlayers = 1;
                controller.startOnlineMatch(invitees, minAutoMatchPlayers, maxAutoMatchPlayers);
                break;
            case 1:
                // Mode 2 lands in that task's default branch, which opens the v0 screen.
                owner.runWhenSignedIn(new TurnBasedInboxTask(owner, 2));
                break;
            case 0:
                owner.runWhenSignedIn(new ShareAction(owner.turnBasedManager, 2));
                break;
        }
    }
}
