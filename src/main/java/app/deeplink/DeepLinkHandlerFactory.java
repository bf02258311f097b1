/*
 * Creates DeepLinkHandler instances; DeepLinkHandlerFactoryImpl returns a new DeepLinkRouter per
 * call.
 */
package app.deeplink;

public interface DeepLinkHandlerFactory {
    DeepLinkHandler create();
}
