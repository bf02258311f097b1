package app.ui3;

import config.Settings;
import common.KeyValueStore;
import events.Event;
import events.EventBus;
import inject.Provider;
import session.UserSession;
import text.MessageFormatter;
import uikit.UiFactory;

/**
 * Null-checked bundle of store providers. Error indices 1 to 7 follow parameter order.
 */
public final class StoreDependencies
{

    public final Provider<UiFactory> skin;
    public final Provider<UserSession> popups;
    public final Provider<EventBus<Event>> events;
    public final Provider<KeyValueStore> navigator;
    public final Provider<ScreenActionHandler> listener;
    public final Provider<Settings> settings;
    public final Provider<MainMenu.ContinueState> purchases;

    public StoreDependencies(Provider<UiFactory> skin,
                      Provider<UserSession> popups,
                      Provider<EventBus<Event>> events,
                      Provider<KeyValueStore> navigator,
                      Provider<ScreenActionHandler> listener,
                      Provider<Settings> settings,
                      Provider<MainMenu.ContinueState> purchases)
    {
        this.skin = requireNonNullArg(skin, 1);
        this.popups = requireNonNullArg(popups, 2);
        this.events = requireNonNullArg(events, 3);
        this.navigator = requireNonNullArg(navigator, 4);
        this.listener = requireNonNullArg(listener, 5);
        this.settings = requireNonNullArg(settings, 6);
        this.purchases = requireNonNullArg(purchases, 7);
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
