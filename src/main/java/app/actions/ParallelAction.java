/*
 * Starts all steps at once and finishes when every one has called back.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

import animation.Animation;
import animation.BaseAnimation;

/**
 * Steps that run together; it finishes when the last of them has.
 */
public final class ParallelAction extends BaseAnimation {
    public final List<Animation> steps;

    public ParallelAction(List<? extends Animation> steps) {
        // The list is copied, so later edits to the caller's list don't change this action.
        this.steps = new ArrayList<>(steps);
    }

    @Override
    public void start(Runnable onDone) {
        if (steps.isEmpty()) {
            onDone.run();
            return;
        }
        // A one-element array lets the callbacks count down; with 3 steps, onDone runs on the
        // third callback.
        int[] left = {steps.size()};
        for (Animation step : steps) {
            step.start(() -> {
                if (--left[0] == 0) {
                    onDone.run();
                }
            });
        }
    }
}
