/*
 * Builds a URL and hands it to Gdx.net.openURI. launch prefers an explicit link, otherwise
 * storePrefix plus the id, and then appends a referrer parameter; open is launch without a link,
 * and openStorePage uses ownAppId with no referrer.
 */
package platform;

import com.badlogic.gdx.Gdx;

/**
 * Opens store pages: another app's (with a referrer naming where the link was shown) or this
 * app's own. Joined here: data.AppCatalog, device.AppCatalog.
 */
public class AppCatalog {
    /** Store page address that an app id is appended to. */
    public final String storePrefix;
    /** The id whose page openStorePage shows. */
    public final String ownAppId;

    public AppCatalog(String storePrefix, String ownAppId) {
        this.storePrefix = storePrefix;
        this.ownAppId = ownAppId;
    }

    /** Opens the app's link, or its store page when it has none. */
    public void launch(String appId, String link, String referrer) {
        // An empty link counts as none.
        String url = link != null && !link.isEmpty() ? link : storePrefix + appId;
        if (referrer != null && !referrer.isEmpty()) {
            // Example: link "x?a=1" with referrer "menu" becomes
            // "x?a=1&referrer=utm_source%3Dmenu"; a URL without a query gets "?" instead. A null
            // or empty referrer adds nothing.
            url += (url.indexOf('?') >= 0 ? "&" : "?") + "referrer=utm_source%3D" + referrer;
        }
        Gdx.net.openURI(url);
    }

    public void open(String appId, String referrer) {
        launch(appId, null, referrer);
    }

    public void openStorePage() {
        Gdx.net.openURI(storePrefix + ownAppId);
    }
}
