/*
 * Splits waiting from running. The scheduled service only counts down the delay and then hands the
 * task to the executor, so the task runs on the executor's thread, not the timer's.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Runs a task on {@code executor} once a delay measured by {@code timer} has passed. */
public final class TimerExecutor {
    public final Executor executor;
    public final ScheduledExecutorService timer;

    public TimerExecutor(Executor executor, ScheduledExecutorService timer) {
        this.executor = executor;
        this.timer = timer;
    }

    public ScheduledFuture<?> schedule(Runnable task, long delayMillis) {
        // The returned future covers only the hand-off. Cancelling it before the delay ends stops
        // the task; after the delay, the task is already passed to the executor and the future no
        // longer affects it.
        return timer.schedule(() -> executor.execute(task), delayMillis, TimeUnit.MILLISECONDS);
    }
}
