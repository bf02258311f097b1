/*
 * Takes the thread of the first check call as the render thread, and makes every later call
 * confirm it runs on that thread.
 */
package threading;

/**
 * Guards code that must run on the libGDX render thread.
 */
public final class ThreadCheck {
    public static Thread renderThread;

    private ThreadCheck() {
    }

    /** Remembers the first caller's thread and fails when later called from another one. */
    public static void check() {
        Thread current = Thread.currentThread();
        // Whichever thread calls first becomes the reference, so the first check must happen on
        // the render thread.
        if (renderThread == null) {
            renderThread = current;
        } else if (renderThread != current) {
            throw new IllegalStateException("Called from " + current.getName() + ", not the render thread");
        }
    }
}
