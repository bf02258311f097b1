/*
 * Writes a save slot through SavedGameKeys, then reads it back from a second, freshly started
 * SavedGameKeys over the same Robolectric shared preferences. Only what was actually persisted can
 * pass. start() rebuilds the logger, the marker bus and PreferencesBlobStore, and dispatches the
 * start marker last, since that marker opens the stores. The slot's bytes go to the blob store and
 * its title to the prefs under the same key.
 */
package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import app.catalog.PlatformInfo;
import app.logging.LoggerFactory;
import game.event.EmptyMarker;
import game.event.EventBusImpl;
import game.event.Marker;

/** A save slot as SaveSlotTask writes and reads it: data in the blob store, title in the saved-games preferences. */
@RunWith(RobolectricTestRunner.class)
public class SaveSlotTest {
    private final PlatformInfo platform = new PlatformInfo("test");

    @Before
    public void setUp() {
        // Only getPreferences is answered, with AndroidPreferences over the named Robolectric
        // shared preferences; every other method yields null.
        Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.class},
                (proxy, method, args) -> method.getName().equals("getPreferences")
                        ? new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences((String) args[0], Context.MODE_PRIVATE))
                        : null);
    }

    /** The stores as the app starts them: opened when the start marker is dispatched. */
    private SavedGameKeys start() {
        EventBusImpl<Marker> markers = new EventBusImpl<>(Runnable::run);
        LoggerFactory logs = new LoggerFactory();
        SavedGameKeys keys = new SavedGameKeys(logs, markers, platform, new PreferencesBlobStore(logs, markers, platform));
        markers.dispatch(new EmptyMarker());
        return keys;
    }

    @Test
    public void slotWrittenIsReadBackAfterRestart() {
        SavedGameKeys store = start();
        // 127 and -1 are the top and a negative value of a signed byte, so both ends of the range
        // must survive the round trip.
        byte[] data = {1, 2, 3, 127, -1};
        String key = store.keyFor("Slot2");
        assertEquals(true, store.storage.saveBlob(key, data));
        store.prefs.putString(key, "Game #42");
        // AndroidPreferences holds puts in an editor until flush, so without it the restarted
        // store would not see the title.
        store.prefs.flush();

        SavedGameKeys restarted = start();
        assertArrayEquals(data, restarted.storage.load(restarted.keyFor("Slot2")));
        assertEquals("Game #42", restarted.prefs.getString(restarted.keyFor("Slot2")));
        // A slot that was never written loads as a zero-length array, not null.
        assertEquals(0, restarted.storage.load(restarted.keyFor("Slot3")).length);
    }
}
