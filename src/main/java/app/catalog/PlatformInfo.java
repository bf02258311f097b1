/*
 * Holds the app id. GameComponent fills it from the package name, so the preference files are
 * named after the package.
 */
package app.catalog;

/** Names this app's storage: every preferences file it opens is prefixed with {@code appId}. */
public final class PlatformInfo {
    public final String appId;

    public PlatformInfo(String appId) {
        this.appId = appId;
    }
}
