package app.ui3;

import app.ui.UiFactory;
import data.DeviceInfo;
import data.TextSource;
import game.event.EventBus;
import game.event.GameEvent;

/**
 * Holds the providers for BoardChooserScreen's injected arguments. All six are null-checked here,
 * so a missing binding fails at factory construction.
 */
public final class BoardChooserScreenFactory {
    public final ad.a_2<UiFactory> widgetsProvider;
    public final ad.a_2<EventBus<GameEvent>> eventBusProvider;
    public final ad.a_2<BoardModel> boardModelProvider;
    public final ad.a_2<ScreenActionHandler> boardStateProvider;
    public final ad.a_2<DeviceInfo> skinProvider;
    public final ad.a_2<TextSource> textProvider;

    public BoardChooserScreenFactory(final ad.a_2<UiFactory> factory, final ad.a_2<EventBus<GameEvent>> provider, final ad.a_2<BoardModel> boardModelProvider, final ad.a_2<ScreenActionHandler> boardStateProvider, final ad.a_2<DeviceInfo> skinProvider, final ad.a_2<TextSource> textProvider) {
        this.widgetsProvider = checkNotNull(factory, 1);
        this.eventBusProvider = checkNotNull(provider, 2);
        this.boardModelProvider = checkNotNull(boardModelProvider, 3);
        this.boardStateProvider = checkNotNull(boardStateProvider, 4);
        this.skinProvider = checkNotNull(skinProvider, 5);
        this.textProvider = checkNotNull(textProvider, 6);
    }

    /**
     * The index in the message follows the constructor's parameter order, 1 to 6. t is returned
     * unchanged so the check can be used inline.
     */
    public static <T> T checkNotNull(final T t, final int n) {
        if (t == null) {
            throw new NullPointerException(text.MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", n));
        }
        return t;
    }
}
