/*
 * Immutable carrier for the JSON key whose list is read.
 */
package app.json;

/** Reads the list stored under {@code key} of a JSON object (see scheduling CallbackTask.readJsonList). */
public final class JsonListReader {
    public final String key;

    public JsonListReader(String key) {
        this.key = key;
    }
}
