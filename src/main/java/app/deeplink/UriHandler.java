/*
 * Contract for acting on an already parsed URI; NoOpUriHandler ignores it.
 */
package app.deeplink;

import java.net.URI;

public interface UriHandler {

	void handle(URI uri);
}
