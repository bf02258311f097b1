// Stand-in for Google Play Games' SnapshotMetadataChangeEntity (not served here).
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChangeEntity extends SnapshotMetadataChange {
    private final String description;

    public SnapshotMetadataChangeEntity(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
