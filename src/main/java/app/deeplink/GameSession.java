/*
 * Immutable holder grouping a game instance, its GameStore and the observable game controller;
 * SwitchingProvider builds it for index 0.
 */
package app.deeplink;

import app.game.GameController;
import app.factory.GameInstance;
import app.observable.ObservableValue;

public class GameSession {

    public final GameInstance game;

    public final GameStore gameStore;

    public final ObservableValue<GameController> profiles;

    public GameSession(
            GameInstance game,
            GameStore gameStore,
            ObservableValue<GameController> profiles)
    {
        this.game = game;
        this.gameStore = gameStore;
        this.profiles = profiles;
    }
}
