package app.factory;

/**
 * Callback invoked when application exit is requested.
 */
public interface ExitCallback {
    /**
     * Takes no arguments, so implementations keep whatever state they need in their own fields.
     */
    void onExit();
}
