/*
 * A platform hook that sends a share message with extra data, a time, two screen points and a
 * completion callback.
 */
package core;

import geometry.ScreenPoint;

/**
 * Sends a share message through the platform's share sheet; extra is the game number for a link.
 */
public interface ShareChannel {
    void send(String message, String extra, long time, ScreenPoint from, ScreenPoint to, Runnable onDone);
}
