/*
 * Turns game events into analytics calls on an AnalyticsLogger. handle lowercases the event's type
 * name and then checks two fixed sets: types in gameEventTypes are logged under the game_events
 * category, and types in uiEventTypes under ui_events, each as a plain event named after the type.
 * Other types are matched by ordinal in a switch, which casts the event to its concrete class and
 * derives extra event names, values or parameters from its fields. ScoreLevels is consulted only
 * for score progress, and types matched nowhere are ignored.
 */
package app.analytics;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import com.google.common.collect.ImmutableSet;
import java.util.Collections;

import game.event.CoinBalanceEvent;
import game.event.DynamicSharingLinkEvent;
import game.event.Event;
import game.event.EventHandler;
import game.event.EventType;
import game.event.GameEvent;
import game.event.GameExceptionEvent;
import game.event.ItemPurchasedEvent;
import game.event.NewOnlineGameEvent;
import game.event.ProgressScoreEvent;
import game.event.ScoreSubmittedEvent;
import game.event.ShowLeaderboardByIdEvent;
import game.event.ShowLeaderboardEvent;
import game.event.TwoPlayerGameEndedEvent;
import game.event.UnlockAchievementEvent;

import outcome.GameOutcome;

import store.ScoreLevels;

import java.util.Locale;
import java.util.Set;

/**
 * Tracks game events for analytics.
 */
public final class GameEventTracker implements EventHandler {
    /**
     * Membership here sends a type to logEvent under game_events with no further fields. Both sets
     * are immutable and are built once, when the class loads.
     */
    public static final Set<EventType> gameEventTypes;
    /**
     * These types are logged through logUiEvent with just their lowercased name. No type here also
     * appears in gameEventTypes, and the game set is checked first in any case.
     */
    public static final Set<EventType> uiEventTypes;

    static {
        ImmutableSet.Builder<EventType> gameEventsBuilder = ImmutableSet.builder();
        gameEventsBuilder.add(EventType.NEW_GAME);
        gameEventsBuilder.add(EventType.GAME_SAVED);
        gameEventsBuilder.add(EventType.GAME_LOADED);
        gameEventsBuilder.add(EventType.ONLINE_GAME_LOADED);
        gameEventsBuilder.add(EventType.GAME_LOADED_FAILURE);
        gameEventsBuilder.add(EventType.ONLINE_GAME_LOADED_FAILURE);
        gameEventsBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED);
        gameEventsBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE);
        gameEventsBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID);
        gameEventsBuilder.add(EventType.GAME_SERVICES_SIGNED_IN);
        gameEventsBuilder.add(EventType.SURRENDER_SUCCEEDED);
        gameEventsBuilder.add(EventType.GAME_OPEN_FROM_APP_LINK);
        gameEventsBuilder.add(EventType.CHALLENGE_OPEN_FROM_APP_LINK);
        gameEventsBuilder.add(EventType.SURRENDER_FAILED);
        gameEventsBuilder.add(EventType.AI_ERROR);
        gameEventsBuilder.add(EventType.AI_FALLBACK_DUE_TO_ERROR);
        gameEventsBuilder.add(EventType.LOAD_GAME_ERROR);
        gameEventTypes = gameEventsBuilder.build();

        ImmutableSet.Builder<EventType> uiEventsBuilder = ImmutableSet.builder();
        uiEventsBuilder.add(EventType.RESTART_IN_LANDSCAPE);
        uiEventsBuilder.add(EventType.RESTART_IN_PORTRAIT);
        uiEventsBuilder.add(EventType.QUICK_MATCH_CLICK);
        uiEventsBuilder.add(EventType.RATE_CLICK);
        uiEventsBuilder.add(EventType.MORE_APPS_CLICK);
        uiEventsBuilder.add(EventType.UNDO_CLICK);
        uiEventsBuilder.add(EventType.REMATCH_CLICK);
        uiEventsBuilder.add(EventType.PLAYER_INDICATOR_CLICKED);
        uiEventsBuilder.add(EventType.HOUSE_ADS_CLICKED);
        uiEventsBuilder.add(EventType.BANNER_AD_CLICKED);
        uiEventsBuilder.add(EventType.FULLSCREEN_AD_CLICKED);
        uiEventsBuilder.add(EventType.REWARDS_AD_OPENED);
        uiEventsBuilder.add(EventType.REWARDS_AD_EARNED);
        uiEventsBuilder.add(EventType.HINT_CLICKED);
        uiEventsBuilder.add(EventType.MENU_SCREEN_SHOWN);
        uiEventsBuilder.add(EventType.THEME_CHOOSER_SCREEN_SHOWN);
        uiEventsBuilder.add(EventType.GAME_SHARING);
        uiEventsBuilder.add(EventType.THEME_CHANGED);
        uiEventsBuilder.add(EventType.UPGRADE_BUTTON_CLICKED);
        uiEventsBuilder.add(EventType.UPGRADE_DIALOG_CLICKED);
        uiEventsBuilder.add(EventType.UPGRADE_DIALOG_SHOWN);
        uiEventsBuilder.add(EventType.REMOVE_ADS_PURCHASED);
        uiEventsBuilder.add(EventType.REMOVE_ADS_RESTORED);
        uiEventsBuilder.add(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK);
        uiEventsBuilder.add(EventType.APP_LINK_HANDLED);
        uiEventsBuilder.add(EventType.IN_APP_PURCHASE_CANCELLED);
        uiEventsBuilder.add(EventType.IN_APP_PURCHASE_PURCHASED);
        uiEventsBuilder.add(EventType.APP_OPENED_FROM_NOTIF);
        uiEventsBuilder.add(EventType.HOUSE_ADS_DIALOG_SHOWN);
        uiEventsBuilder.add(EventType.IN_APP_REVIEW_DIALOG_SHOWN);
        uiEventsBuilder.add(EventType.IN_APP_REVIEW_CLICKED);
        uiEventsBuilder.add(EventType.TUTORIAL_BEGIN);
        uiEventsBuilder.add(EventType.REWARD_ACTION_EARNED);
        uiEventsBuilder.add(EventType.REWARD_ACTION_BUY_PREMIUM);
        uiEventsBuilder.add(EventType.REWARD_ACTION_NO);
        uiEventsBuilder.add(EventType.REWARD_ACTION_PROMPT);
        uiEventsBuilder.add(EventType.REWARD_ACTION_SHARE);
        uiEventsBuilder.add(EventType.REWARD_ACTION_UNDO);
        uiEventsBuilder.add(EventType.REWARD_ACTION_WATCH_AD);
        uiEventsBuilder.add(EventType.REWARD_ACTION_WATCH_AD_SEEN);
        uiEventsBuilder.add(EventType.REWARD_ACTION_YES);
        uiEventTypes = uiEventsBuilder.build();
    }

    public final AnalyticsLogger logger;
    /**
     * Passed to ProgressScoreEvent so it can resolve its start and end levels.
     */
    public final ScoreLevels store;

    public GameEventTracker(AnalyticsLogger logger, ScoreLevels store) {
        this.logger = logger;
        this.store = store;
    }

    @Override
    public void handle(Event event) {
        // Any Event that is not a GameEvent fails this cast with a ClassCastException.
        GameEvent gameEvent = (GameEvent) event;
        // Locale.ENGLISH keeps the lowercase mapping independent of the device locale. With the
        // default enum toString, NEW_GAME becomes new_game.
        String eventType = gameEvent.getType().toString().toLowerCase(Locale.ENGLISH);

        if (gameEventTypes.contains(gameEvent.getType())) {
            logger.logEvent("game_events", eventType);
        } else if (uiEventTypes.contains(gameEvent.getType())) {
            logUiEvent(eventType);

        } else {
            // The remaining event types are told apart by their EventType ordinal.
            switch (gameEvent.getType().ordinal()) {
                case 16:
                    ProgressScoreEvent pse = (ProgressScoreEvent) gameEvent;
                    // A positive span is sent as the progress value. A zero or negative span sends
                    // nothing.
                    if (pse.span() > 0L) {
                        logger.logEventWithValue(
                                "game_events", "make_score_progress", pse.span());
                    }
                    // Levels are compared with !=, that is by reference. When they differ, the end
                    // level's name is sent as the level parameter, so one event can produce both a
                    // progress call and a level_up call.
                    if (pse.resolveEnd(store) != pse.resolveStart(store)) {
                        logger.logEventWithParams(
                                "game_events", "level_up",
                                Collections.singletonMap("level", pse.resolveEnd(store).name));
                    }
                    break;
                case 74:
                    ItemPurchasedEvent ipe = (ItemPurchasedEvent) gameEvent;
                    // Logged twice: once plain, and once suffixed with quantity and item id. For
                    // example, quantity 3 and item id gems give <type>_3_gems.
                    logUiEvent(eventType);
                    logUiEvent(eventType + "_" + ipe.quantity + "_" + ipe.itemId);
                    break;
                case 18:
                    CoinBalanceEvent cbe = (CoinBalanceEvent) gameEvent;
                    // For example, old balance 100 and new balance 70 give diff -30, which is sent
                    // as spend_virtual_currency with value 30. An unchanged balance logs nothing.
                    int diff = cbe.newBalance - cbe.oldBalance;

                    if (diff > 0) {
                        logger.logEventWithValue("game_events", "earn_virtual_currency", diff);
                    } else if (diff < 0) {
                        logger.logEventWithValue(
                                "game_events", "spend_virtual_currency", -diff);
                    }
                    break;
                case 47:
                    DynamicSharingLinkEvent linkEvent = (DynamicSharingLinkEvent) gameEvent;
                    // Sent under ui_events with a null label, so only the category and the type
                    // name reach the logger.
                    logger.logEventWithLabel("ui_events", eventType, null);
                    break;
                case 20:
                    // The plain type is logged first. The variant then selects a second event, and
                    // a positive variant is sent as that event's value.
                    logger.logEvent("game_events", eventType);
                    int variant = ((NewOnlineGameEvent) gameEvent).variant;
                    if (variant > 0) {
                        logger.logEventWithValue(
                                "game_events",
                                "new_online_game_with_auto_matching",
                                variant);
                    } else {
                        logger.logEvent(
                                "game_events", "new_online_game_without_auto_matching");
                    }
                    break;
                case 21:
                    GameOutcome result = ((TwoPlayerGameEndedEvent) gameEvent).result;

                    // Games not yet over log nothing. A null winner is treated as a draw.
                    if (result.isOver()) {
                        TwoPlayerBoardGameSettings settings =
                                ((TwoPlayerGameEndedEvent) gameEvent).settings;
                        GameSide winner = result.winner;
                        GameSettingsType gameType = settings.getType();

                        String succeededEventType;

                        if (winner != null) {
                            GameSide loser = winner.opponent();

                            // For example, when a human beats the AI this gives won_AI_ plus the
                            // difficulty's string form. Wins where both sides or neither side is
                            // AI fall through to the game type, and any type other than TWO_PLAYER
                            // counts as online.
                            if (settings.isHuman(winner) && settings.isAI(loser)) {
                                // Human won
                                succeededEventType = "won_AI_" + ((TwoPlayerGameEndedEvent) gameEvent)
                                        .settings.getDifficulty();
                            } else if (settings.isAI(winner) && settings.isHuman(loser)) {
                                // AI won
                                succeededEventType = "lost_to_AI_" + ((TwoPlayerGameEndedEvent) gameEvent)
                                        .settings.getDifficulty();
                            } else if (gameType == GameSettingsType.TWO_PLAYER) {
                                succeededEventType = "finish_two_player_game";

                            } else {
                                succeededEventType = "finish_online_game";
                            }
                        } else {
                            // Draw.
                            if (gameType == GameSettingsType.ONE_PLAYER) {
                                // Draws are split by game type instead of by sides: ONE_PLAYER is
                                // named as an AI draw, TWO_PLAYER as a two-player draw, and
                                // anything else as an online draw.
                                succeededEventType = "draw_AI_" + ((TwoPlayerGameEndedEvent) gameEvent)
                                        .settings.getDifficulty();
                            } else if (gameType == GameSettingsType.TWO_PLAYER) {
                                succeededEventType = "draw_two_player_game";
                            } else {
                                succeededEventType = "draw_online_game";
                            }
                        }

                        // Each finished game yields two events: the outcome-specific one, then the
                        // shared finish_a_game.
                        logger.logEvent("game_events", succeededEventType);
                        logger.logEvent("game_events", "finish_a_game");
                    }
                    break;
                case 27:
                    ScoreSubmittedEvent sse = (ScoreSubmittedEvent) gameEvent;
                    // The play mode (its leaderboard) becomes part of the event name, and the score is sent as
                    // the value.
                    logger.logEventWithValue(
                            "game_events", eventType + "_" + sse.player, sse.scoreValue);
                    break;
                case 28:
                    GameExceptionEvent gee = (GameExceptionEvent) gameEvent;
                    // Forwarded as-is. FirebaseAnalyticsLogger only writes this to its debug log.
                    logger.logException(gee.message, gee.exception);
                    break;
                case 38:
                    // The player field is appended to the event name, giving a separate ui event
                    // name for each player value.
                    logUiEvent(eventType + "_" + ((ShowLeaderboardEvent) gameEvent).player);
                    break;
                case 39:
                    // Same pattern, keyed by the leaderboard id.
                    logUiEvent(eventType + "_" + ((ShowLeaderboardByIdEvent) gameEvent).leaderboardId);
                    break;
                case 70:
                    UnlockAchievementEvent achievementEvent = (UnlockAchievementEvent) gameEvent;
                    logger.logEventWithParams(
                            "game_events", eventType, Collections.singletonMap("achievement_id", null));
                    break;
                case 71:
                    // Two ui_events calls: first the specific type name, then a generic share
                    // event.
                    logUiEvent(eventType);
                    logger.logEvent("ui_events", "share");
                    break;

                // Ordinals not listed here, for types outside both sets, produce no analytics
                // call.
                default:
                    break;
            }
        }
    }

    /**
     * Used by the set branch and by several switch cases, so each of those UI events goes under
     * the ui_events category.
     */
    public final void logUiEvent(String uiEventType) {
        logger.logEvent("ui_events", uiEventType);
    }
}
