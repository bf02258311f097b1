/*
 * A single-value enum that serves as the app-wide default instance.
 */
package common;

/**
 * The app-wide default instance that the launcher registers before building the component.
 */
public enum Defaults {
    INSTANCE
}
