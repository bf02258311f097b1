/*
 * Holds one save game's title, raw bytes and optional screenshot exactly as given; the byte array
 * is stored without a copy, so later changes to it show through.
 */
package app.games.multiplayer;

public final class SnapshotData {

    public final String title;

    /**
     * SnapshotSaver writes these bytes as-is into the snapshot contents, and log lines report
     * their length as the size.
     */
    public final byte[] data;

    public final Screenshot screenshot;

    public SnapshotData(
            String title,
            byte[] data,
            Screenshot screenshot) {

        this.title = title;
        this.data = data;
        this.screenshot = screenshot;
    }
}
