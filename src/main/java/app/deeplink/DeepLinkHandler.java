/*
 * Single-method contract for acting on a deep link string; DeepLinkRouter implements it.
 */
package app.deeplink;

public interface DeepLinkHandler {

	void handle(String url);
}
