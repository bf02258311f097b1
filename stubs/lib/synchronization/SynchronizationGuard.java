// Stand-in for datatransport's SynchronizationGuard (not served here): runs a critical section on the store.
package synchronization;

public interface SynchronizationGuard {
    Object submit(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
