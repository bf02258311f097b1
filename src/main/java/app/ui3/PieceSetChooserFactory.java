/*
 * Creates PieceSetChooser instances from six injected Providers plus a controller and size given
 * per call. Each provider is null-checked once at construction. create asks every provider for a
 * value on each call and null-checks only the two caller arguments, so a null returned by a
 * provider is passed on unchecked.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.Event;
import game.event.EventBus;
import javax.inject.Provider;
import text.MessageFormatter;
import app.ui.UiFactory;

public final class PieceSetChooserFactory
{

    public final Provider<UiFactory> skin;
    public final Provider<EventBus<Event>> events;
    public final Provider<PieceSetStore> pieceSetBoard;
    public final Provider<ScreenActionHandler> listener;
    public final Provider<DeviceInfo> preferences;
    public final Provider<ScreenShape> clock;

    public PieceSetChooserFactory(Provider<UiFactory> skin,
                           Provider<EventBus<Event>> events,
                           Provider<PieceSetStore> pieceSetBoard,
                           Provider<ScreenActionHandler> listener,
                           Provider<DeviceInfo> preferences,
                           Provider<ScreenShape> clock)
    {
        // The index is the argument's 1-based position and goes into the exception message.
        this.skin = requireNonNullArg(skin, 1);
        this.events = requireNonNullArg(events, 2);
        this.pieceSetBoard = requireNonNullArg(pieceSetBoard, 3);
        this.listener = requireNonNullArg(listener, 4);
        this.preferences = requireNonNullArg(preferences, 5);
        this.clock = requireNonNullArg(clock, 6);
    }

    public PieceSetChooser create(GameController controller, BoardSize size) {
        // Java evaluates arguments left to right, so all six provider get calls run before a null
        // controller or size is detected.
        return new PieceSetChooser(skin.get(), events.get(), pieceSetBoard.get(), listener.get(), preferences.get(), clock.get(), requireNonNullArg(controller, 1), requireNonNullArg(size, 2));
    }

    /**
     * Returns its argument unchanged when non-null, so it can wrap an expression inline. On null
     * it throws a NullPointerException whose message is built from fixed text and the index.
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
