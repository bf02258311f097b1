// Stand-in for a library's background task executor (origin not known): the task type its work queue
// holds.
package executor;

public final class TaskExecutor {
    private TaskExecutor() {}

    /** A task waiting in the work queue. */
    public interface PendingTask extends Runnable {}
}
