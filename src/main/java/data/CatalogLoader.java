/*
 * Reads the list of other apps from a bundled JSON file and keeps the entries meant for the given
 * platform; appsFor and load return the same result.
 */
package data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import apps.AppEntry;
import app.platform.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalog of other apps, read from the asset {@value #FILE}: a JSON array of objects with
 * appId, link, name and an optional platform (a Settings name); an entry without a platform is
 * listed on every platform.
 */
public class CatalogLoader {
    public static final String FILE = "moreapps.json";

    public List<AppEntry> load(Settings platform) {
        List<AppEntry> apps = new ArrayList<>();
        // Gdx.files is null when no libGDX backend is running, and then the list is empty, as it
        // also is when the file is missing.
        FileHandle file = Gdx.files == null ? null : Gdx.files.internal(FILE);
        if (file == null || !file.exists()) {
            return apps;
        }
        for (JsonValue entry = new JsonReader().parse(file).child; entry != null; entry = entry.next) {
            String only = entry.getString("platform", null);
            // A null platform keeps every entry, whatever its platform field says.
            if (only == null || platform == null || only.equals(platform.name())) {
                // getString without a default throws when appId, link or name is missing from an
                // entry.
                apps.add(new AppEntry(entry.getString("appId"), entry.getString("link"), entry.getString("name")));
            }
        }
        return apps;
    }

    public List<AppEntry> appsFor(Settings platform) {
        // Re-reads the file on every call; nothing is cached.
        return load(platform);
    }
}
