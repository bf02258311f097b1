// Stand-in for datatransport's BackendRegistry (not served here): the backend an upload goes to, by name,
// or null when none is registered.
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
    Object get(String backendName);
}
