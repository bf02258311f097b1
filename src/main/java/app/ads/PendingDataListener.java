package app.ads;

/**
 * Told of data waiting for the app when it starts (the ads module hands one out).
 */
public interface PendingDataListener {
}
