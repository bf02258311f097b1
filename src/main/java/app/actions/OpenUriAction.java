/*
 * Runs one of several actions chosen by kind, with target and value cast to the types that kind
 * expects. Any unlisted kind, 2 or 3 among them, takes the default branch, which needs a
 * DifficultySelector and an AIDifficulty.
 */
package app.actions;

import app.deeplink.DeepLinkRouter;
import app.games.multiplayer.MatchCallback;
import app.games.multiplayer.OnlineMatchController;
import app.games.multiplayer.model.TurnData;
import app.ui3.DifficultySelector;

import com.google.android.gms.games.Games;
import com.rensalix.serializable.settings.AIDifficulty;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.rensalix.AndroidLauncher;

import game.event.AppStateEvent;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.NotificationEvent;
import game.event.UiEvent;

import java.net.URI;

/**
 * One runnable for several actions on a target and a value; kind picks what runs and their types.
 */
public final class OpenUriAction implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public OpenUriAction(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 1: {
                // A tap on the banner is reported as BANNER_AD_CLICKED.
                AndroidLauncher.AppDelegate delegate = (AndroidLauncher.AppDelegate) target;
                EventBus<GameEvent> events = (EventBus<GameEvent>) value;
                // Without an ad manager nothing is attached, so banner taps are not reported. Each
                // run replaces any listener set before, since a View keeps only one click
                // listener.
                if (delegate.adManager != null) {
                    delegate.adManager.bannerView.setOnClickListener(v -> events.dispatch(new UiEvent(0)));
                }
                return;
            }
            case 4: {
                // The local turn goes to the other participant of the current match.
                OnlineMatchController controller = (OnlineMatchController) target;
                TurnData turn = (TurnData) value;
                TurnBasedMatch match = controller.currentMatch;
                String next = null;
                // The loop keeps the last id that differs from the description participant. With
                // ids A and B and A described, next is B; if every id matches, next stays null.
                for (String id : match.getParticipantIds()) {
                    if (!id.equals(match.getDescriptionParticipantId())) {
                        next = id;
                    }
                }
                GoogleApiClient client = controller.clientProvider.getApiClient();
                // The turn's matchData goes to the server with the chosen participant, and
                // MatchCallback kind 1 handles the result for this controller.
                Games.TurnBasedMultiplayer.takeTurn(client, match.getMatchId(), turn.matchData, next)
                        .setResultCallback(new MatchCallback(controller, 1));
                return;
            }
            case 5: {
                // A link from the reminder notification counts as APP_OPENED_FROM_NOTIF, any other
                // as APP_LINK_HANDLED.
                DeepLinkRouter router = (DeepLinkRouter) target;
                String url = (String) value;
                // The test is a plain substring match, so "/notifopen/" anywhere in the URL, in
                // the path or the query, selects the notification event.
                router.deps.events.dispatch(url.contains("/notifopen/")
                        ? new NotificationEvent(0) : new AppStateEvent(0));
                return;
            }
            case 6:
                ((DeepLinkRouter) target).deps.uriHandler.handle((URI) value);
                return;
            default: {
                // A difficulty was picked: a one-player game against the AI at that level.
                DifficultySelector selector = (DifficultySelector) target;
                selector.controller.startNewGame(selector.settings.withDifficulty((AIDifficulty) value));
            }
        }
    }
}
