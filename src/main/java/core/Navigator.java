/*
 * Shares the running game, given a time, two screen points and a completion callback.
 */
package core;

import geometry.ScreenPoint;

/**
 * Shares the running game; the points are where the share was asked from and where it shows.
 */
public interface Navigator {
    void share(long time, ScreenPoint from, ScreenPoint to, Runnable onDone);
}
