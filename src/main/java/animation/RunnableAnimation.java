/*
 * Wraps a Runnable as a step that finishes within the same call.
 */
package animation;

/**
 * A step that runs code and finishes at once.
 */
public class RunnableAnimation extends BaseAnimation {
    public final Runnable runnable;
    public final String description;

    public RunnableAnimation(Runnable runnable, String description) {
        this.runnable = runnable;
        this.description = description;
    }

    @Override
    public void start(Runnable onDone) {
        // The runnable runs on the caller's thread before onDone, so if it throws, onDone never
        // runs and any chain stops here.
        runnable.run();
        onDone.run();
    }

    @Override
    public String toString() {
        return description;
    }
}
