// Stand-in for Play services' Tasks (R8 name app.reactive.Tasks; not served here).
package app.reactive;

import app.tasks.SuccessListener;
import app.tasks.Task;

public final class Tasks {
    private Tasks() {}

    /** A task that has already succeeded with a null result. */
    public static Task completed() {
        return new Task() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Exception getException() {
                return null;
            }

            @Override
            public Task addOnSuccessListener(SuccessListener listener) {
                listener.onSuccess(null);
                return this;
            }
        };
    }
}
