package game.event;

/**
 * Enum of all the event types in the game.
 */
public enum EventType {
    /**
     * Dispatched when a new move is detected.
     */
    NEW_MOVE_NOTIFIED,

    /**
     * Dispatched when an invalid cell is selected.
     */
    INVALID_CELL_SELECTED,

    /**
     * Dispatched when a player taps a cell.
     */
    CELL_SELECTED,

    /**
     * Dispatched when a move fails.
     */
    INVALID_MOVE,

    /**
     * Dispatched when a move is made.
     */
    MOVE_MADE,

    /**
     * Dispatched when a move that is not based on a movement is made.
     */
    NO_MOVEMENT_BASED_MOVE_MADE,

    /**
     * Dispatched when a null move is made.
     */
    NULL_MOVE_MADE,

    /**
     * Dispatched whenever a move causes a capture of pieces.
     */
    PIECES_CAPTURED,


    CHECKED,

    /**
     * Dispatched when a promotion happens.
     */
    PROMOTION,

    /**
     * When a board view needs to be refreshed in order to keep up with the game state.
     * Implies coordinate instance as payload.
     */
    REFRESH_VIEW,

    /**
     * When a board is resized.
     */
    BOARD_RESIZED,

    /**
     * Dispatch event when a surrender succeeds.
     */
    SURRENDER_SUCCEEDED,

    /**
     * Dispatch event when a surrender fails.
     */
    SURRENDER_FAILED,

    SCORING,

    /**
     * When a new high score is reached
     */
    NEW_HIGH_SCORE,

    /**
     * When a new progress score is recorded.
     */
    NEW_PROGRESS_SCORE,

    /**
     * When the game HUD needs to refresh
     */
    GAME_HUD_SHOULD_REFRESH,

    /**
     * Dispatched when the coin balance has been changed
     */
    COIN_BALANCE_CHANGED,


    /**
     * Dispatched when starting a new game
     */
    NEW_GAME,

    /**
     * Dispatched when starting a new online game
     */
    NEW_ONLINE_GAME,

    /**
     * When a two-player game has ended.
     */
    TWO_PLAYER_GAME_ENDED,

    /**
     * When a game has been saved
     */
    GAME_SAVED,

    /**
     * When a game has been loaded
     */
    GAME_LOADED,

    /**
     * When an online game has been loaded
     */
    ONLINE_GAME_LOADED,

    /**
     * When a new online game turn is received
     */
    ONLINE_GAME_TURN_RECEIVED,

    /**
     * When signed in to game services
     */
    GAME_SERVICES_SIGNED_IN,

    /**
     * When a score has been submitted.
     */
    SCORE_SUBMITTED,

    /**
     * When an exception happens inside a game.
     */
    GAME_EXCEPTION,

    /**
     * When a game fails to load
     */
    GAME_LOADED_FAILURE,

    /**
     * What happens when there is a problem when loading an online game
     */
    ONLINE_GAME_LOADED_FAILURE,

    /**
     * When receiving an online game turn fails
     */
    ONLINE_GAME_TURN_RECEIVED_FAILURE,

    /**
     * When a received online game turn is invalid
     */
    ONLINE_GAME_TURN_RECEIVED_INVALID,

    /**
     * Dispatched when the game must be restarted in landscape mode.
     */
    RESTART_IN_LANDSCAPE,

    /**
     * Dispatched when the game must be restarted in portrait mode.
     */
    RESTART_IN_PORTRAIT,

    /**
     * Has no doc of its own; UiEvent returns this type for variant 7.
     */
    SPLASH_SCREEN,

    /**
     * Dispatched when an UI click is detected in view hierarchy.
     */
    UI_CLICK,

    /**
     * When an UI click is detected while being disabled.
     */
    UI_CLICK_DISABLED,

    /**
     * Show the leaderboard
     * Implies a PlayMode payload.
     */
    SHOW_LEADERBOARD,

    /**
     * Show a leaderboard by its given id
     * Implies a String payload.
     */
    SHOW_LEADERBOARD_BY_ID,

    /**
     * Show all leaderboards
     */
    SHOW_ALL_LEADERBOARDS,

    /**
     * Rate click
     */
    RATE_CLICK,

    /**
     * Show more apps
     */
    MORE_APPS_CLICK,

    /**
     * Undo click
     */
    UNDO_CLICK,

    /**
     * Quick Match click
     */
    QUICK_MATCH_CLICK,

    /**
     * Dispatched when the screen is resized.
     */
    SCREEN_RESIZED,

    /**
     * Rematch click
     */
    REMATCH_CLICK,

    /**
     * When a dynamic sharing link has been created.
     */
    DYNAMIC_SHARING_LINK_CREATED,

    /**
     * Click on a player indicator in the HUD.
     */
    PLAYER_INDICATOR_CLICKED,

    /**
     * Click on a house ad.
     */
    HOUSE_ADS_CLICKED,

    /**
     * When a user clicks on an 'upgrade button'
     */
    UPGRADE_BUTTON_CLICKED,

    /**
     * Dispatched when the app is opened through a notification
     */
    APP_OPENED_FROM_NOTIF,

    /**
     * Dispatched when an app link has been handled
     */
    APP_LINK_HANDLED,

    /**
     * Dispatched when an in-app purchase is cancelled
     */
    IN_APP_PURCHASE_CANCELLED,

    /**
     * Dispatched when an in-app purchase has been purchased.
     */
    IN_APP_PURCHASE_PURCHASED,

    /**
     * Dispatched when tapping on upgrade dialog button
     */
    UPGRADE_DIALOG_CLICKED,

    /**
     * Dispatched when an 'upgrade' dialog is shown
     */
    UPGRADE_DIALOG_SHOWN,

    /**
     * Dispatched when a house ads dialog is shown
     */
    HOUSE_ADS_DIALOG_SHOWN,

    /**
     * Dispatched when an 'inapp review' dialog is shown
     */
    IN_APP_REVIEW_DIALOG_SHOWN,

    /**
     * Dispatched when the in-app review is clicked
     */
    IN_APP_REVIEW_CLICKED,

    /**
     * When the theme chooser screen is shown
     */
    THEME_CHOOSER_SCREEN_SHOWN,

    /**
     * When the menu screen is shown
     */
    MENU_SCREEN_SHOWN,

    /**
     * When the cell focus has changed.
     */
    CELL_FOCUS_CHANGED,

    /**
     * When a hint is clicked
     */
    HINT_CLICKED,

    /**
     * When a custom sound needs to be played
     */
    CUSTOM_SOUND,

    /**
     * When game sharing screen is shown
     */
    GAME_SHARING,

    /**
     * When the game is opened from a deep link
     */
    GAME_OPEN_FROM_APP_LINK,

    /**
     * When the remove ads screen is opened from app link
     */
    REMOVE_ADS_OPEN_FROM_APP_LINK,

    /**
     * When the challenge screen is opened from app link
     */
    CHALLENGE_OPEN_FROM_APP_LINK,

    /**
     * When the tutorial begins
     */
    TUTORIAL_BEGIN,

    /**
     * When an achievement is unlocked
     */
    UNLOCK_ACHIEVEMENT,

    /**
     * Dispatched when the 'Yes' button is tapped on game sharing dialog
     */
    GAME_SHARING_YES,

    /**
     * Dispatched when the Kid Mode is changed
     */
    KID_MODE_CHANGED,

    /**
     * Dispatched when the app's theme has been changed
     */
    THEME_CHANGED,


    /**
     * Dispatched when a consumable InApp product is purchased
     */
    ITEM_PURCHASED,

    /**
     * Dispatched when the game is in a state where a vibration is requested to happen.
     */
    SHOULD_VIBRATE,

    /**
     * Dispatched upon attempt to load a reward (AD)
     */
    REWARD_ACTION_WATCH_AD,

    /**
     * Dispatched upon successful load of a reward (AD)
     */
    REWARD_ACTION_WATCH_AD_SEEN,

    /**
     * Dispatched upon dialog showing for 'buy premium'
     */
    REWARD_ACTION_BUY_PREMIUM,

    /**
     * Dispatched upon dialog showing for 'share'
     */
    REWARD_ACTION_SHARE,

    /**
     * Dispatched upon dialog showing for a 'yes' click prompt (called 'OK' in various cases)
     */
    REWARD_ACTION_PROMPT,

    /**
     * Dispatched when a reward prompt is accepted (called 'ok' in various cases)
     */
    REWARD_ACTION_YES,

    /**
     * Dispatched when a reward prompt is denied (not clicked)
     */
    REWARD_ACTION_NO,

    /**
     * Dispatched when a "Free undo" button is shown
     */
    REWARD_ACTION_UNDO,

    /**
     * Dispatched when a user is earning a reward
     */
    REWARD_ACTION_EARNED,

    /**
     * When the remove ads product is bought
     */
    REMOVE_ADS_PURCHASED,

    /**
     * When a remove-ads product is restored.
     */
    REMOVE_ADS_RESTORED,

    /**
     * Ad events.
     */
    BANNER_AD_CLICKED,
    /**
     * The Ad events Javadoc above attaches to BANNER_AD_CLICKED only, so this constant and the
     * next two have no doc of their own. ActionEvent returns this type for variant 1.
     */
    FULLSCREEN_AD_CLICKED,
    REWARDS_AD_OPENED,
    REWARDS_AD_EARNED,


    /**
     * When an unhandled exception happened while making an AI move
     */
    AI_ERROR,

    /**
     * When an exception happened while making an AI move and a fallback is used
     */
    AI_FALLBACK_DUE_TO_ERROR,

    /**
     * When a save file could not be loaded properly.
     */
    LOAD_GAME_ERROR;

}
