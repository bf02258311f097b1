/*
 * Keeps seven providers as given and wraps them in a new ProfilePageFactory on each get, so null
 * checking happens in that factory's constructor. Because it implements the raw Provider, get is
 * typed Object and callers cast the result.
 */
package app.ui3;

import app.platform.Settings;
import store.ScoreLevels;
import game.event.Event;
import game.event.EventBus;
import javax.inject.Provider;
import session.UserSession;
import app.ui.UiFactory;

/**
 * Stores the providers without checks. ProfilePageFactory reports a null on the first get().
 */
public final class ProfilePageFactoryProvider implements Provider
{

    public final Provider<UiFactory> skin;
    public final Provider<UserSession> popups;
    public final Provider<EventBus<Event>> events;
    public final Provider<ScoreLevels> navigator;
    public final Provider<ScreenActionHandler> listener;
    public final Provider<Settings> settings;
    public final Provider<MainMenu.ContinueState> purchases;

    public ProfilePageFactoryProvider(Provider<UiFactory> skin,
                                     Provider<UserSession> popups,
                                     Provider<EventBus<Event>> events,
                                     Provider<ScoreLevels> navigator,
                                     Provider<ScreenActionHandler> listener,
                                     Provider<Settings> settings,
                                     Provider<MainMenu.ContinueState> purchases)
    {
        // A null provider stored here makes every later get throw, because each call runs the
        // factory's constructor checks again.
        this.skin = skin;
        this.popups = popups;
        this.events = events;
        this.navigator = navigator;
        this.listener = listener;
        this.settings = settings;
        this.purchases = purchases;
    }

    /**
     * Each call builds a new ProfilePageFactory around the same providers, without resolving them.
     */
    @Override
    public Object get()
    {
        // The arguments must stay in ProfilePageFactory's parameter order, since that
        // constructor's field assignments and error indices 1 to 7 are positional.
        return new ProfilePageFactory(this.skin,
                this.popups,
                this.events,
                this.navigator,
                this.listener,
                this.settings,
                this.purchases);
    }

}
