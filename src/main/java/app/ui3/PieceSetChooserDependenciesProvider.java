package app.ui3;

import com.rensalix.serializable.tile.Dimension;

import board.BoardRenderer;
import config.Settings;
import device.AppCatalog;
import device.DeviceInfo;
import device.Statistics;
import events.Event;
import events.EventBus;
import inject.Provider;
import logging.LoggerFactory;
import platform.AudioService;
import saves.SaveSlots;
import uikit.UiFactory;

/**
 * Unlike PieceSetChooserDependencies, this constructor stores the providers with no null checks. A
 * null is reported only when get() builds the dependencies object.
 */
public final class PieceSetChooserDependenciesProvider implements Provider
{

    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<Settings> settings;
    public final Provider<AudioService> audioService;
    public final Provider<UiFactory> uiFactory;
    public final Provider<Dimension> dimension;
    public final Provider<AppCatalog> appCatalog;
    public final Provider<EventBus<Event>> eventBus;
    public final Provider<BoardRenderer.Factory> boardRendererFactory;
    public final Provider<LevelBounds> levelBounds;
    public final Provider<SaveSlots> saveSlots;
    public final Provider<Flag> flag;
    public final Provider<GameModeHolder> gameModeHolder;
    public final Provider<Statistics> statistics;
    public final Provider<DeviceInfo> deviceInfo;

    public PieceSetChooserDependenciesProvider(Provider<LoggerFactory> loggerFactory,
                                               Provider<Settings> settings,
                                               Provider<AudioService> audioService,
                                               Provider<UiFactory> uiFactory,
                                               Provider<Dimension> dimension,
                                               Provider<AppCatalog> appCatalog,
                                               Provider<EventBus<Event>> eventBus,
                                               Provider<BoardRenderer.Factory> boardRendererFactory,
                                               Provider<LevelBounds> levelBounds,
                                               Provider<SaveSlots> saveSlots,
                                               Provider<Flag> flag,
                                               Provider<GameModeHolder> gameModeHolder,
                                               Provider<Statistics> statistics,
                                               Provider<DeviceInfo> deviceInfo)
    {
        this.loggerFactory = loggerFactory;
        this.settings = settings;
        this.audioService = audioService;
        this.uiFactory = uiFactory;
        this.dimension = dimension;
        this.appCatalog = appCatalog;
        this.eventBus = eventBus;
        this.boardRendererFactory = boardRendererFactory;
        this.levelBounds = levelBounds;
        this.saveSlots = saveSlots;
        this.flag = flag;
        this.gameModeHolder = gameModeHolder;
        this.statistics = statistics;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Every call creates a new PieceSetChooserDependencies. It passes the providers themselves
     * rather than their values, so nothing is resolved here. Any null provider fails there with
     * its index, 1 to 14 in parameter order.
     */
    @Override
    public Object get()
    {
        return new PieceSetChooserDependencies(this.loggerFactory,
                this.settings,
                this.audioService,
                this.uiFactory,
                this.dimension,
                this.appCatalog,
                this.eventBus,
                this.boardRendererFactory,
                this.levelBounds,
                this.saveSlots,
                this.flag,
                this.gameModeHolder,
                this.statistics,
                this.deviceInfo);
    }

}
