/*
 * Supplies the theme entries for one theme family and applies a chosen entry by setting the game
 * controller's background and replacing the UI palette held in the holder. The controller, buses,
 * platform info, device info and screen shape go to the PersistentStore base. The family, palette
 * holder and default-name config stay in this class. key, defaultKey and createEvent return fixed
 * values, and write is the only method here that changes state outside the object.
 */
package app.ui3;

import app.ads.UiPalette;
import app.ads.UiPaletteHolder;
import app.ads.ThemeFamily;
import app.catalog.PlatformInfo;
import app.platform.DeviceInfo;
import device.ScreenShape;
import app.game.GameController;
import app.observable.ObservableValue;
import app.ui3.ThemeList.ThemeItem;

import game.event.EventBus;
import game.event.GameEvent;
import game.event.Marker;
import game.event.MiscEvent;
import game.event.StyleChangedEvent;

import java.util.List;
import java.util.Objects;

/**
 * Chooser for the themes of {@link ThemeList}.
 */
public class ThemeStore extends PersistentStore {

    public final ThemeFamily mode;
    public final UiPaletteHolder modeStore;
    public final ThemeConfig themes;

    /**
     * Base name of the default background image.
     */
    public static final class ThemeConfig {
        public final String name;

        public ThemeConfig(String name) {
            this.name = name;
        }
    }

    public ThemeStore(
            ThemeFamily mode,
            ObservableValue<GameController> source,
            UiPaletteHolder modeStore,
            EventBus<Marker> marker,
            PlatformInfo platformInfo,
            EventBus<GameEvent> dialogs,
            ThemeConfig themes,
            DeviceInfo clock,
            ScreenShape screenShape) {
        // The base constructor takes source, marker, platformInfo, dialogs, clock and screenShape
        // in its own order, which differs from this constructor's order.
        super(source, marker, platformInfo, dialogs, clock, screenShape);
        this.mode = mode;
        this.modeStore = modeStore;
        this.themes = themes;
    }

    @Override
    public String defaultKey() {
        // A theme name such as "wood" gives "wood.jpg".
        return themes.name + ".jpg";
    }

    @Override
    public void write(MenuEntry entry) {
        // Every entry must be a ThemeItem, or the cast throws ClassCastException.
        ThemeItem t = (ThemeItem) entry;
        // The device info and config store drive the TV and wide-screen choice in backgroundFor.
        ((GameController) source.getValue()).setBackground(ThemeItem.backgroundFor(t, clock, screenShape));
        // The holder's config field is assigned directly, so every reader of this holder sees the
        // new palette.
        UiPaletteHolder store = this.modeStore;
        UiPalette palette = t.palette;
        // StyleChangedEvent is sent only when the palette actually changes. Two null palettes
        // count as equal, so no event is sent for them.
        if (!Objects.equals(palette, store.config)) {
            // The new palette is stored before the event is dispatched, so listeners that read
            // store.config see the new value.
            store.config = palette;
            store.events.dispatch(new StyleChangedEvent());
        }
    }

    @Override
    public String key() {
        return "theme";
    }

    @Override
    public GameEvent createEvent() {
        return new MiscEvent(1);
    }

    /**
     * Each call returns the themes field of the chosen Themes constant, not a new list.
     */
    @Override
    public List<ThemeItem> loadAll() {
        // Modes are compared by identity. Any other mode, including null, falls back to the
        // classic themes.
        return (mode == ThemeFamily.CLASSIC ? Themes.CLASSIC_THEMES
                : mode == ThemeFamily.CHESS ? Themes.CHESS_THEMES
                : mode == ThemeFamily.FLOWER ? Themes.FLOWER_THEMES
                : mode == ThemeFamily.PAINTING ? Themes.PAINTING_THEMES
                : mode == ThemeFamily.DARK ? Themes.DARK_THEMES
                : Themes.CLASSIC_THEMES).themes;
    }

}
