package app.ui3;

import com.badlogic.gdx.Preferences;

import java.util.List;

import app.observable.ObservableValue;
import app.catalog.PlatformInfo;
import app.launcher.ParticipantTypeFilter;
import app.deferred.SourceListener;
import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.EventBus;
import game.event.FilteredAction;
import game.event.GameEvent;
import game.event.Marker;
import app.game.GameController;
import app.util.ObjectUtils;
import app.actions.ShareAction;

/**
 * Base class for entries that are persisted to device storage via
 * {@link Preferences}.  Saving an entry records its label and dispatches a
 * game event when the saved label differs from the previously saved one.
 *
 * @param <T> the concrete entry type managed by this store
 */
public abstract class PersistentStore<T extends MenuEntry> {

  /** Persistent store backing the entry label. */
  public Preferences preferences;

  /** The most recently saved entry; {@code null} before the first save. */
  public T current;

  public final ObservableValue<GameController> source;
  public final PlatformInfo settingsStore;
  public final EventBus<? super GameEvent> bus;
  public final DeviceInfo clock;
  public final ScreenShape screenShape;

  public PersistentStore(
      ObservableValue<GameController> source,
      EventBus<Marker> markerBus,
      PlatformInfo settingsStore,
      EventBus<? super GameEvent> bus,
      DeviceInfo clock,
      ScreenShape screenShape) {
    this.source = source;
    this.settingsStore = settingsStore;
    this.bus = bus;
    this.clock = clock;
    this.screenShape = screenShape;
    // Both listeners are registered from this constructor, before any subclass constructor body
    // has run.
    markerBus.addListener(new FilteredAction(
        ParticipantTypeFilter.JOINED_PARTICIPANTS,
        new ShareAction(this, 5)));
    source.whenAvailable(new SourceListener(this, 9));
  }

  public abstract String key();

  public abstract String defaultKey();

  public abstract List<T> loadAll();

  public abstract void write(T item);

  public abstract GameEvent createEvent();

  /**
   * Order matters: write the item, store its label under key() and flush, dispatch an event only
   * when the label changed, then record the item as current.
   */
  public void save(T item) {
    try {
      write(item);
      preferences.putString(key(), item.getLabel());
      preferences.flush();
      // The first save always dispatches. Saving "A" twice in a row dispatches once, and a later
      // save of "B" dispatches again.
      T previous = current;
      boolean shouldDispatch = previous == null || !ObjectUtils.equal(previous.getLabel(), item.getLabel());
      if (shouldDispatch) {
        GameEvent event = createEvent();
        if (event != null) {
          bus.dispatch(event);
        }
      }
      current = item;
    } catch (RuntimeException ex) {
      ex.getMessage();
    }
  }
}
