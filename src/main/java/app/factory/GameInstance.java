/*
 * Keeps the link fixed for its lifetime; null is stored as "", so link and getLink never return
 * null.
 */
package app.factory;

/** The game the app was opened for: the deep link it was started with, "" when none. */
public final class GameInstance {
    public final String link;

    public GameInstance(String link) {
        this.link = link == null ? "" : link;
    }

    public String getLink() {
        return link;
    }
}
