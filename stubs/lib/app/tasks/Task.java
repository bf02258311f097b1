// Stand-in for Play services' Task (R8 name app.tasks.Task; not served here): the outcome of an async call.
package app.tasks;

public interface Task {
    boolean isSuccessful();

    /** The failure, or null when the task succeeded. */
    Exception getException();

    /** Runs the listener with the result once the task succeeded. */
    Task addOnSuccessListener(SuccessListener listener);
}
