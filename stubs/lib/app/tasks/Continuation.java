// Stand-in for Play services' Continuation (R8 name app.tasks.Continuation; not served here).
package app.tasks;

public interface Continuation {
    Object then(Task completed);
}
