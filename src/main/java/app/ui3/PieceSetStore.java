/*
 * A PersistentStore for the board's piece set. It lists the group's piece sets; writing one passes
 * its label to the renderer and then reloads the current board. The six shared dependencies go
 * straight to the superclass, and only the group and the renderer are kept here.
 */
package app.ui3;

import java.util.List;
import java.util.Objects;

import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.Event;
import game.event.GameEvent;
import game.event.EventBus;
import game.event.Marker;
import app.game.GameController;
import app.observable.ObservableValue;
import app.catalog.PlatformInfo;
import app.tileview.StringListener;

/**
 * Persistent store under key "boardPieceSet". Its items are the group's piece sets, and its
 * default key is the group's name.
 */
public class PieceSetStore extends PersistentStore
{
    public final PieceSetGroup pieceSetGroup;
    public final StringListener renderer;

    public PieceSetStore(ObservableValue<GameController> source, EventBus<Marker> markerBus, PlatformInfo platformInfo, EventBus<Event> bus, DeviceInfo deviceInfo, ScreenShape screenShape, PieceSetGroup pieceSetGroup, StringListener renderer) {
        super(source, markerBus, platformInfo, bus, deviceInfo, screenShape);
        this.pieceSetGroup = pieceSetGroup;
        this.renderer = renderer;
    }

    @Override
    public void write(MenuEntry value)
    {
        // The cast rejects non-piece-set entries, and null is rejected before the renderer is
        // called.
        PieceSetGroup.PieceSetItem pieceSet = (PieceSetGroup.PieceSetItem) value;
        Objects.requireNonNull(pieceSet);
        // The label reaches the renderer before any reload happens, and even when no controller is
        // set.
        this.renderer.onString(pieceSet.getLabel());
        // source.value is read at write time and cast; a value that is not a GameController throws
        // ClassCastException.
        GameController controller = (GameController) source.value;
        // The board is reloaded only when a controller is currently set.
        if (controller != null)
        {
            controller.reloadBoard();
        }
    }

    @Override
    public List<PieceSetGroup.PieceSetItem> loadAll()
    {
        // Returns the group's own list rather than a copy, so changes to that list show here.
        return pieceSetGroup.pieceSets;
    }

    @Override
    public String defaultKey()
    {
        return pieceSetGroup.name;
    }

    @Override
    public GameEvent createEvent()
    {
        return null;
    }

    @Override
    public String key()
    {
        return "boardPieceSet";
    }

}
