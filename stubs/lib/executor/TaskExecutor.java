// Stand-in for a library's background task executor (R8 name executor.TaskExecutor; origin not known):
// the work queue its pool takes tasks from, and the task type it queues.
package executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TaskExecutor {
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    private TaskExecutor() {}

    /** A task waiting in the work queue. */
    public interface PendingTask extends Runnable {}
}
