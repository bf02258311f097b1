// Stand-in for Play services' OnCompleteListener (R8 name app.tasks.CompleteListener; not served here).
package app.tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
