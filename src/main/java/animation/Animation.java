/*
 * Defines steps that report completion through a callback. The no-argument start supplies an empty
 * callback. then links two steps so the second starts from the first's callback, wrapping a plain
 * Animation so it fits a Sequence.
 */
package animation;

/**
 * One step of an animation on the board. A step runs when started and reports once it has
 * finished, so steps can be chained.
 */
public interface Animation {
    /** Runs the step; onDone runs once, when the step has finished. */
    void start(Runnable onDone);

    default void start() {
        start(() -> { });
    }

    /** This step, then the next one. */
    default Animation then(Animation next) {
        BaseAnimation first = this instanceof BaseAnimation ? (BaseAnimation) this : new BaseAnimation.Wrapped(this);
        return new BaseAnimation.Sequence(first, first, next);
    }
}
