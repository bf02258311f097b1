// Stand-in for datatransport's synchronization guard as the scheduling classes call it: runs a task or a
// critical section against the event store and returns its result.
package app.sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface TaskQueue extends SynchronizationGuard {
    Object submit(Task task);

    interface Task {
        Object call();
    }
}
