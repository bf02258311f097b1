/*
 * Creates LeaderboardScreen instances, drawing the UiFactory and GameService from their providers
 * on each create call and passing along the caller's controller and board size. Every argument
 * goes through checkNotNull, so a null provider fails at construction and a null create argument
 * fails before the screen is built.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.i18n.Localizer;
import javax.inject.Provider;
import app.games.multiplayer.GameService;
import app.platform.Settings;
import text.MessageFormatter;
import app.ui.UiFactory;

public final class LeaderboardScreenFactory {

    public final Provider<UiFactory> uiFactory;

    public final Provider<Localizer> localizer;

    public final Provider<Settings> platform;

    public final Provider<GameService> userSession;

    public LeaderboardScreenFactory(Provider<UiFactory> uiFactory, Provider<Localizer> localizer,
                                    Provider<Settings> platform, Provider<GameService> userSession) {
        this.uiFactory = checkNotNull(uiFactory, 1);
        this.localizer = checkNotNull(localizer, 2);
        this.platform = checkNotNull(platform, 3);
        this.userSession = checkNotNull(userSession, 4);
    }

    public LeaderboardScreen create(GameController controller, BoardSize size) {
        return new LeaderboardScreen(uiFactory.get(), userSession.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException naming the argument's
     * 1-based position within the call it came from; for example, a null size in create reports
     * index 2.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                            argumentIndex));
        } else {
            return reference;
        }
    }

}
