/*
 * Every query reads the current ActiveGame from the holder at call time, so answers follow
 * whichever game is active at that moment. Name, difficulty and score lookups combine the game's
 * settings with its online session, the score store and network ratings. createPlayer dispatches
 * on the player type that the settings give for a side. An AI player wraps a strategy built for
 * the settings' difficulty, and a network player receives collaborators fetched from
 * NetworkProviders.
 */
package app.session;

import app.ai.AiPlayer;
import app.ai.AiPlayerFactory;
import app.games.multiplayer.GameService;
import app.gamestate.AssetHandleProvider;
import app.gamestate.PlayerInfo;
import app.gamestate.TurnService;
import app.logging.LoggerFactory;
import app.player.HumanPlayer;
import app.games.multiplayer.model.TurnListener;
import app.player.NetworkPlayer;
import app.player.NetworkProviders;
import app.games.multiplayer.model.Participant;
import app.player.Player;
import app.player.PlayerFactory;
import player.PlayerType;
import app.rating.NetworkRatings;
import app.scores.GameMode;
import app.util.Checks;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.List;

//creates, tracks and provides information about players
public class GamePlayers<MOVE extends PieceMove> {

    public final ActiveGameHolder profile;
    public final AiPlayerFactory<MOVE> aiStrategyProvider;
    public final NetworkProviders networkProviders;
    public final PlayerFactory aiPlayerFactory;
    /**
     * Only getSide is used; it decides which of the game's two players is local.
     */
    public final PlayerInfo clock;
    public final GameService scoreStore;
    public final NetworkRatings networkRatings;

    public GamePlayers(ActiveGameHolder profile, AiPlayerFactory<MOVE> aiStrategyProvider, NetworkProviders networkProviders, PlayerFactory aiPlayerFactory, PlayerInfo clock, GameService scoreStore, NetworkRatings networkRatings) {
        this.profile = profile;
        this.aiStrategyProvider = aiStrategyProvider;
        this.networkProviders = networkProviders;
        this.aiPlayerFactory = aiPlayerFactory;
        this.clock = clock;
        this.scoreStore = scoreStore;
        this.networkRatings = networkRatings;
    }

    /**
     * FIRST maps to firstPlayer, and any other side, including null, maps to secondPlayer.
     */
    public Player getLocalPlayer() {
        ActiveGame activeGame = profile.get();
        return clock.getSide() == GameSide.FIRST ? activeGame.firstPlayer : activeGame.secondPlayer;
    }

    /**
     * Returns null for offline games and when the online participant list is empty; otherwise it
     * returns the name of the first participant.
     */
    public String getFirstPlayerName() {
        ActiveGame activeGame = profile.get();
        if (!activeGame.isOnline()) {
            return null;
        }

        final List<Participant> participants = activeGame.onlineSession.participants;
        return participants.size() < 1 ? null : participants.get(0).name;
    }

    /**
     * Unlike the first name, a missing second participant yields the literal "+1" rather than
     * null.
     */
    public String getSecondPlayerName() {
        ActiveGame activeGame = profile.get();
        if (!activeGame.isOnline()) {
            return null;
        }

        final List<Participant> participants = activeGame.onlineSession.participants;
        return participants.size() < 2 ? "+1" : participants.get(1).name;
    }

    /**
     * The settings hold one difficulty for the game, so any AI side reports the same value; human
     * and network sides get null.
     */
    public AIDifficulty getDifficulty(GameSide side) {
        ActiveGame activeGame = profile.get();
        return activeGame.settings.isAI(side) ? activeGame.settings.getDifficulty() : null;
    }

    /**
     * In a one-player game only the human side gets a score, the SINGLE best cast from long to
     * int. In a network game both sides get their rating. All other game types return null.
     */
    public Integer getScore(GameSide side) {
        ActiveGame activeGame = profile.get();
        switch (activeGame.settings.getType()) {
            case ONE_PLAYER:
                return activeGame.settings.isHuman(side) ? (int) scoreStore.getBestScore(GameMode.SINGLE) : null;
            case NETWORK:
                return networkRatings.getRating(side);
            default:
                return null;
        }
    }

    /**
     * The player type comes from the settings for the given side. The id and side are passed
     * unchanged to whichever player is built.
     */
    public Player createPlayer(TwoPlayerBoardGameSettings settings, String id, GameSide side) {
        PlayerType playerType = settings.getPlayerTypeForSide(side);
        if (playerType == PlayerType.HUMAN) {
            return new HumanPlayer(side, id);
        } else if (playerType == PlayerType.COMPUTER) {
            // A fresh AI strategy is created for each call, using the game-wide difficulty.
            AiPlayer<MOVE> aiPlayer = aiStrategyProvider.createPlayer(settings.getDifficulty());
            return aiPlayerFactory.create(side, id, aiPlayer);
        } else if (playerType == PlayerType.NETWORK) {
            NetworkProviders factory = networkProviders;
            // Each collaborator is fetched from its provider and passed to checkNotNull with its
            // position, 1 to 5, then the side as 6. The positions follow the order of
            // NetworkPlayer's constructor arguments.
            LoggerFactory loggerFactory = factory.loggerFactoryProvider.get();
            NetworkProviders.checkNotNull(loggerFactory, 1);
            TurnListener client = factory.clientProvider.get();
            NetworkProviders.checkNotNull(client, 2);
            TurnService turnService = factory.turnServiceProvider.get();
            NetworkProviders.checkNotNull(turnService, 3);
            ActiveGameHolder holder = factory.profileProvider.get();
            NetworkProviders.checkNotNull(holder, 4);
            AssetHandleProvider handleProvider = factory.assetHandleProvider.get();
            NetworkProviders.checkNotNull(handleProvider, 5);
            NetworkProviders.checkNotNull(side, 6);
            return new NetworkPlayer(loggerFactory, client, turnService, holder, handleProvider, side, id);
        } else {
            // Any player type other than the three handled lands here with a false state check.
            Checks.checkState(false, "Cannot get here");
            return null;
        }
    }
}
