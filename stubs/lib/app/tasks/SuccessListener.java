// Stand-in for Play services' OnSuccessListener (R8 name app.tasks.SuccessListener; not served here).
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
