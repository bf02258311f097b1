/*
 * Holds the asset names as an iterable, stored as given with no copy and no null check.
 */
package assets;

/**
 * The assets copied to the app's private files at every start.
 */
public final class AssetListProvider {
    public final Iterable<String> assetList;

    public AssetListProvider(Iterable<String> assetList) {
        this.assetList = assetList;
    }
}
