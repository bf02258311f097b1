/*
 * Counts one second per tick while paused is false. The timer starts paused, and tick never reads
 * running.
 */
package app.timing;

/**
 * Seconds played in the current game; ticks are ignored while paused.
 */
public class GameTimer {
    public boolean running;
    public boolean paused = true;
    public int seconds;

    public void tick() {
        if (!paused) {
            seconds++;
        }
    }
}
