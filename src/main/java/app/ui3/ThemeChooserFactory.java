package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import text.MessageFormatter;
import javax.inject.Provider;
import app.ui.UiFactory;
import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.GameEvent;
import game.event.EventBus;

public final class ThemeChooserFactory {
    public final Provider<UiFactory> widgetsProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<ThemeStore> themeCatalogProvider;
    public final Provider<ScreenActionHandler> textureChooserProvider;
    public final Provider<DeviceInfo> schedulerProvider;
    public final Provider<ScreenShape> timerProvider;
    public final Provider<PieceSetStore> themeChooserSourceProvider;
    public final Provider<BoardTextureChooser> textureChooserProviderAlt;

    /**
     * Indexes 1 to 8 follow parameter order: 4 is the ScreenActionHandler provider and 8 the
     * BoardTextureChooser provider.
     */
    public ThemeChooserFactory(Provider<UiFactory> widgetsProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<ThemeStore> themeCatalogProvider, Provider<ScreenActionHandler> textureChooserProvider, Provider<DeviceInfo> schedulerProvider, Provider<ScreenShape> timerProvider, Provider<PieceSetStore> themeChooserSourceProvider, Provider<BoardTextureChooser> textureChooserProviderAlt) {
        checkNotNull(widgetsProvider, 1);
        this.widgetsProvider = widgetsProvider;
        checkNotNull(eventBusProvider, 2);
        this.eventBusProvider = eventBusProvider;
        checkNotNull(themeCatalogProvider, 3);
        this.themeCatalogProvider = themeCatalogProvider;
        checkNotNull(textureChooserProvider, 4);
        this.textureChooserProvider = textureChooserProvider;
        checkNotNull(schedulerProvider, 5);
        this.schedulerProvider = schedulerProvider;
        checkNotNull(timerProvider, 6);
        this.timerProvider = timerProvider;
        checkNotNull(themeChooserSourceProvider, 7);
        this.themeChooserSourceProvider = themeChooserSourceProvider;
        checkNotNull(textureChooserProviderAlt, 8);
        this.textureChooserProviderAlt = textureChooserProviderAlt;
    }
    public ThemeChooserMenu create(GameController controller, BoardSize size) {
        return new ThemeChooserMenu(widgetsProvider.get(), eventBusProvider.get(), themeCatalogProvider.get(), textureChooserProvider.get(), schedulerProvider.get(), timerProvider.get(), themeChooserSourceProvider.get(), textureChooserProviderAlt.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }


    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        }
        return reference;
    }
}
