// Stand-in for Play services' Tasks (not served here).
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {}

    /** A task that has already succeeded with the given result. */
    public static Task forResult(Object result) {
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
            public Task addOnSuccessListener(OnSuccessListener listener) {
                listener.onSuccess(result);
                return this;
            }
        };
    }
}
