/*
 * Puts three unrelated callbacks behind one Runnable chosen by kind, and each branch casts the
 * three Object fields differently. Kind 0 registers a session-event listener that posts ad setup.
 * Kind 1 submits the current turn data and participant results for the controller's current match
 * through Play Games, with the outcome routed to MatchCallback. Any other kind runs a button's
 * action only if the button is enabled, then reports a click or a refusal on the UI event bus.
 */
package app.launcher;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.api.TurnBasedMultiplayerImpl;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.rensalix.AndroidLauncher;

import g5.e0_2;

import app.games.multiplayer.MatchCallback;
import app.games.multiplayer.OnlineMatchController;
import app.listeners.AdSetupPoster;
import app.games.multiplayer.model.TurnData;
import app.ui2.ActionButton;
import app.ui.UiFactory;

import game.event.EventBus;
import game.event.FilteredAction;
import game.event.UiClickEvent;
import game.event.UiEvent;

import java.util.List;
import java.util.Objects;

public final class CallbackTask implements Runnable {
  /**
   * Callers must pass launcher, game and data in the types the chosen branch casts to, or run()
   * throws ClassCastException.
   */
  public final int kind;
  public final Object launcher;
  public final Object game;
  public final Object data;

  public CallbackTask(Object launcher, Object game, Object data, int kind) {
    this.kind = kind;
    this.launcher = launcher;
    this.game = game;
    this.data = data;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        AndroidLauncher.AppDelegate appDelegate = (AndroidLauncher.AppDelegate) this.launcher;
        EventBus eventBus = (EventBus) this.game;
        AndroidLauncher activity = (AndroidLauncher) this.data;
        Objects.requireNonNull(appDelegate);
        // The listener fires only for events passing SESSION_EVENTS, which are SimpleMarker
        // instances. It then hands the delegate and activity to AdSetupPoster kind 1.
        eventBus.addListener(
            new FilteredAction(
                EventTypeFilter.SESSION_EVENTS,
                new AdSetupPoster(appDelegate, activity, 1)
            )
        );
        return;
      case 1:
        OnlineMatchController controller = (OnlineMatchController) this.launcher;
        TurnData turnData = (TurnData) this.game;
        List participantResults = (List) this.data;
        Objects.requireNonNull(controller);
        TurnBasedMultiplayer multiplayer = Games.TurnBasedMultiplayer;
        GoogleApiClient client = controller.clientProvider.getApiClient();
        String matchId = controller.currentMatch.getMatchId();
        byte[] payload = turnData.matchData;
        Objects.requireNonNull((TurnBasedMultiplayerImpl) multiplayer);
        // A null list sends null results. Otherwise the list is copied into an array of exactly
        // its size, so two results give a two-element array.
        ParticipantResult[] results = participantResults == null ? null : (ParticipantResult[]) participantResults.toArray(new ParticipantResult[participantResults.size()]);
        // The request is queued on the API client and answered asynchronously, and MatchCallback
        // kind 1 receives the outcome along with the controller.
        client.execute(new e0_2(client, matchId, payload, results)).setResultCallback(new MatchCallback(controller, 1));
        return;
      default:
        UiFactory factory = (UiFactory) this.launcher;
        ActionButton button = (ActionButton) this.game;
        Runnable action = (Runnable) this.data;
        Objects.requireNonNull(factory);
        // A disabled button never runs its action and dispatches UiEvent(8) instead. An enabled
        // one runs the action first, then dispatches the click event.
        if (button.enabled) {
          action.run();
          factory.eventBus.dispatch(new UiClickEvent());
        } else {
          factory.eventBus.dispatch(new UiEvent(8));
        }
    }
  }
}
