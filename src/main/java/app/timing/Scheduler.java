/*
 * Wraps a lazily created libGDX Timer. Each call adapts the Runnable into a new Timer.Task, so the
 * same Runnable can be scheduled several times.
 */
package app.timing;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs tasks on the libGDX thread: schedule repeats every interval, post runs once after a delay.
 */
public class Scheduler {
    public Timer timer;

    public void schedule(Runnable runnable, float interval) {
        // interval serves as both the first delay and the repeat period: 1f runs the task after
        // one second and then every second.
        timer().scheduleTask(task(runnable), interval, interval);
    }

    public void post(Runnable runnable, float delay) {
        timer().scheduleTask(task(runnable), delay);
    }

    public final Timer timer() {
        if (timer == null) {
            timer = new Timer();
        }
        return timer;
    }

    public static Timer.Task task(final Runnable runnable) {
        return new Timer.Task() {
            @Override
            public void run() {
                runnable.run();
            }
        };
    }
}
