// Stand-in for datatransport's BackendRegistry (R8 name app.backend.AppConfig; not served here): the backend
// an upload goes to, by name, or null when none is registered.
package app.backend;

public interface AppConfig {
    Object get(String backendName);
}
