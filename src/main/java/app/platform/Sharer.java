/*
 * Each message comes with two icons and a minimum resolution.
 */
package app.platform;

import app.sharing.ShareIcon;

/** Shares a message with friends, then runs onDone. */
public interface Sharer {
    void share(String message, String platform, long minResolution, ShareIcon imageA, ShareIcon imageB, Runnable onDone);
}
