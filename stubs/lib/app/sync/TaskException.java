// Stand-in for datatransport's SynchronizationException (not served here): the store could not be locked.
package app.sync;

public class TaskException extends RuntimeException {
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
