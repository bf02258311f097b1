// Stand-in for a library reader callback (R8 name app.callbacks.Condition; not served here): reads a
// value from JSON, as libGDX's Json.Serializer does.
package app.callbacks;

public interface Condition {
    Object readJsonList(Object json, Object data);
}
