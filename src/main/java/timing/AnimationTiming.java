/*
 * Multiplies durations by a fixed factor; with factor 0.5, a 2-second animation takes 1 second.
 */
package timing;

/**
 * Scales animation times, e.g. to speed all board animations up.
 */
public final class AnimationTiming {
    public final float factor;

    public AnimationTiming(float factor) {
        this.factor = factor;
    }

    public float scale(float seconds) {
        return seconds * factor;
    }
}
