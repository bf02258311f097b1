/*
 * A raw Provider that gathers eight dependencies and builds a PieceSetStore from them; get returns
 * Object, so callers cast. The observable controller, the two event buses, the platform and device
 * info and the screen shape go on to PersistentStore. The piece-set group and the string listener
 * stay with PieceSetStore.
 */
package app.ui3;

import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.Event;
import game.event.EventBus;
import game.event.Marker;
import app.game.GameController;
import javax.inject.Provider;
import app.observable.ObservableValue;
import app.catalog.PlatformInfo;
import app.tileview.StringListener;

/**
 * Builds a new PieceSetStore on every get(), resolving each provider at that moment. No null
 * checks are made.
 */
public final class PieceSetStoreProvider implements Provider
{

    /**
     * clockProvider supplies the ScreenShape, preferencesProvider the DeviceInfo, eventBusProvider
     * the Marker bus and eventsProvider the Event bus.
     */
    public final Provider<ObservableValue<GameController>> boardProvider;
    public final Provider<EventBus<Marker>> eventBusProvider;
    public final Provider<PlatformInfo> audioProvider;
    public final Provider<EventBus<Event>> eventsProvider;
    public final Provider<DeviceInfo> preferencesProvider;
    public final Provider<ScreenShape> clockProvider;
    public final Provider<PieceSetGroup> pieceSetGroupProvider;
    public final Provider<StringListener> rendererProvider;

    /**
     * Stores all eight providers as given; nothing is resolved until get.
     */
    public PieceSetStoreProvider(Provider<ObservableValue<GameController>> boardProvider,
                                       Provider<EventBus<Marker>> eventBusProvider,
                                       Provider<PlatformInfo> audioProvider,
                                       Provider<EventBus<Event>> eventsProvider,
                                       Provider<DeviceInfo> preferencesProvider,
                                       Provider<ScreenShape> clockProvider,
                                       Provider<PieceSetGroup> pieceSetGroupProvider,
                                       Provider<StringListener> rendererProvider)
    {
        this.boardProvider = boardProvider;
        this.eventBusProvider = eventBusProvider;
        this.audioProvider = audioProvider;
        this.eventsProvider = eventsProvider;
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
        this.pieceSetGroupProvider = pieceSetGroupProvider;
        // Every get reuses these same provider objects, so each store receives whatever they
        // return at that call.
        this.rendererProvider = rendererProvider;
    }

    @Override
    public Object get()
    {
        // boardProvider supplies the observable controller and audioProvider the PlatformInfo. The
        // field names do not follow the types they deliver.
        ObservableValue<GameController> observableValue = this.boardProvider.get();
        // Providers are resolved in constructor order, so one that throws stops the later ones
        // from being asked.
        EventBus<Marker> eventBus = this.eventBusProvider.get();
        PlatformInfo platformInfo = this.audioProvider.get();
        // eventBus1 is the Event bus; eventBus, from eventBusProvider, is the Marker bus.
        EventBus<Event> eventBus1 = this.eventsProvider.get();
        DeviceInfo deviceInfo = this.preferencesProvider.get();
        // The ScreenShape from clockProvider goes sixth, matching PieceSetStore's screenShape
        // parameter.
        ScreenShape screenShape = this.clockProvider.get();
        PieceSetGroup pieceSetGroup = this.pieceSetGroupProvider.get();
        // A null group makes later loadAll and defaultKey calls on the store fail, not this get.
        StringListener stringListener = this.rendererProvider.get();

        // Arguments follow the PieceSetStore constructor: the Marker bus comes before the
        // Event bus, then device info, text source, group and renderer.
        return new PieceSetStore(observableValue,
                eventBus,
                platformInfo,
                eventBus1,
                deviceInfo,
                screenShape,
                pieceSetGroup,
                stringListener);
    }

}
