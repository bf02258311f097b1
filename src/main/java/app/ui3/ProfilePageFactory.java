/*
 * Holds the profile page's providers, each checked for null when the factory is built. create
 * resolves providers on every call and builds a new ProfilePage, adding a controller and board
 * size supplied by the caller. A null becomes a NullPointerException from requireNonNullArg, which
 * carries the 1-based position within whichever argument list was being checked.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.platform.Settings;
import store.ScoreLevels;
import game.event.Event;
import game.event.EventBus;
import javax.inject.Provider;
import session.UserSession;
import text.MessageFormatter;
import app.ui.UiFactory;

/**
 * Null-checked bundle of the profile page's providers. Error indices 1 to 7 follow parameter order.
 */
public final class ProfilePageFactory
{

    public final Provider<UiFactory> skin;
    public final Provider<UserSession> popups;
    public final Provider<EventBus<Event>> events;
    public final Provider<ScoreLevels> navigator;
    public final Provider<ScreenActionHandler> listener;
    public final Provider<Settings> settings;
    public final Provider<MainMenu.ContinueState> purchases;

    public ProfilePageFactory(Provider<UiFactory> skin,
                      Provider<UserSession> popups,
                      Provider<EventBus<Event>> events,
                      Provider<ScoreLevels> navigator,
                      Provider<ScreenActionHandler> listener,
                      Provider<Settings> settings,
                      Provider<MainMenu.ContinueState> purchases)
    {
        // The checks run in parameter order, so when several providers are null the error names
        // the lowest index, for example 2 if popups and settings are both null.
        this.skin = requireNonNullArg(skin, 1);
        this.popups = requireNonNullArg(popups, 2);
        this.events = requireNonNullArg(events, 3);
        this.navigator = requireNonNullArg(navigator, 4);
        this.listener = requireNonNullArg(listener, 5);
        this.settings = requireNonNullArg(settings, 6);
        this.purchases = requireNonNullArg(purchases, 7);
    }

    public ProfilePage create(GameController controller, BoardSize size) {
        // Provider values are fetched again on each call. Java evaluates arguments left to right,
        // so the provider get() calls run before controller and size are checked. Those two are
        // checked as indices 1 and 2 of create's own arguments, so index 1 from here means
        // controller, not skin.
        return new ProfilePage(skin.get(), popups.get(), navigator.get(), listener.get(), settings.get(), purchases.get(), requireNonNullArg(controller, 1), requireNonNullArg(size, 2));
    }

    /**
     * Returns the value, or throws NullPointerException with the 1-based index, for example 6 for
     * settings.
     */
    public static <T> T requireNonNullArg(T o, int i)
    {
        if (o == null)
        {
            throw new NullPointerException(MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    i));
        }
        return o;
    }

}
