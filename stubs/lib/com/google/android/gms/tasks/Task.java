// Stand-in for Play services' Task (not served here): the outcome of an async call.
package com.google.android.gms.tasks;

public interface Task {
    boolean isSuccessful();

    /** The failure, or null when the task succeeded. */
    Exception getException();

    /** Runs the listener with the result once the task succeeded. */
    Task addOnSuccessListener(OnSuccessListener listener);
}
