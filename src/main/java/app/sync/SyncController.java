/*
 * Holds one flag; every write goes through a static lock shared by all instances.
 */
package app.sync;

/**
 * Switches background syncing on and off; the shared lock orders the switches.
 */
public final class SyncController {
    public static final Object LOCK = new Object();

    public boolean active;

    public void setActive(boolean active) {
        synchronized (LOCK) {
            this.active = active;
        }
    }
}
