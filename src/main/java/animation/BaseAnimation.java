/*
 * Base class for steps, with the two helpers that Animation.then builds: a Sequence that runs
 * first and then next, and a Wrapped adapter for any other Animation.
 */
package animation;

/**
 * Base of the animation steps.
 */
public abstract class BaseAnimation implements Animation {

    /**
     * The owner's step followed by the next one; the owner is the step the sequence was built on
     * (the same as first).
     */
    public static class Sequence extends BaseAnimation {
        public final BaseAnimation owner;
        public final Animation first;
        public final Animation next;

        public Sequence(BaseAnimation owner, Animation first, Animation next) {
            this.owner = owner;
            this.first = first;
            this.next = next;
        }

        @Override
        public void start(Runnable onDone) {
            // next.start is passed as first's callback, so next begins only when first calls
            // onDone; a step that never calls it stalls the chain. Chains like a.then(b).then(c)
            // nest one sequence inside another.
            first.start(() -> next.start(onDone));
        }
    }

    /** Another Animation as a BaseAnimation. */
    static final class Wrapped extends BaseAnimation {
        private final Animation step;

        Wrapped(Animation step) {
            this.step = step;
        }

        @Override
        public void start(Runnable onDone) {
            step.start(onDone);
        }
    }
}
