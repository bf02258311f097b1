/*
 * Backs the board-texture setting with a PersistentStore. The selectable entries come from the
 * injected ItemList and the fallback value comes from ThemeSettings. Writing a choice forwards the
 * chosen item's label to the GameController held by the observable source at that moment.
 */
package app.ui3;

import app.catalog.PlatformInfo;
import app.observable.ObservableValue;
import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.Event;
import game.event.GameEvent;
import game.event.EventBus;
import game.event.Marker;
import app.game.GameController;
import theme.ThemeSettings;

import java.util.List;
import java.util.Objects;

public class BoardTextureChooser extends PersistentStore {
    public final ThemeSettings settings;
    public final ItemList themes;

    public BoardTextureChooser(ObservableValue<GameController> source, EventBus<Marker> bus, PlatformInfo platform, EventBus<Event> events, DeviceInfo deviceInfo, ScreenShape screenShape, ItemList themes, ThemeSettings settings) {
        super(source, bus, platform, events, deviceInfo, screenShape);
        this.themes = themes;
        this.settings = settings;
    }

    @Override
    public void write(MenuEntry entry) {
        // A null entry passes this cast and is then rejected by requireNonNull, so the controller
        // is never called with it; any other MenuEntry type fails here with ClassCastException.
        ItemList.DefaultItem item = (ItemList.DefaultItem) entry;
        // The controller is read from source on every write rather than kept from construction, so
        // a later replacement in the observable is picked up.
        GameController controller = (GameController) source.getValue();
        Objects.requireNonNull(item);
        controller.onThemeChanged(item.getLabel());
    }

    @Override
    public List<ItemList.DefaultItem> loadAll() {
        // Returns the items field itself, not a copy.
        return themes.items;
    }

    @Override
    public GameEvent createEvent() {
        // No event is produced for this store, so callers always receive null.
        return null;
    }

    @Override
    public String key() {
        return "boardTexture";
    }

    /**
     * The default comes from ThemeSettings, and key() names this store.
     */
    @Override
    public String defaultKey() {
        return settings.defaultBoardTexture;
    }
}
