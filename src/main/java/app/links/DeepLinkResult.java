/*
 * Wraps the url in a nested Payload so callers read result.payload.url; a null url is kept as
 * null.
 */
package app.links;

/** A resolved dynamic link: {@code payload.url} is the deep link it carries, or null. */
public final class DeepLinkResult {
    public final Payload payload;

    public DeepLinkResult(String url) {
        this.payload = new Payload(url);
    }

    public static final class Payload {
        public final String url;

        public Payload(String url) {
            this.url = url;
        }
    }
}
