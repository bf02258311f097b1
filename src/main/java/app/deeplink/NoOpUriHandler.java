/*
 * UriHandler that ignores every URI it is given.
 */
package app.deeplink;

import java.net.URI;

public class NoOpUriHandler implements UriHandler {

	@Override
	public void handle(URI uri) {

		// no op
	}
}
