// Stand-in for a library reader callback (not served here): reads a value from JSON, as libGDX's
// Json.Serializer does.
package app.callbacks;

public interface Condition {
    Object readJsonList(Object json, Object data);
}
