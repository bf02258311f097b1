// Stand-in for Play services' OnFailureListener (R8 name app.tasks.FailureListener; not served here).
package app.tasks;

public interface FailureListener {
    void onIntentError(Exception failure);
}
