/*
 * Wraps one anchor fraction; START and CENTER are shared constants, and any other fraction, even
 * one outside 0 to 1, goes through the constructor unchecked.
 */
package layout;

/** An anchor along one axis, as a fraction of the length: 0 = start, 0.5 = centre, 1 = end. */
public final class AxisValue {
    public static final AxisValue START = new AxisValue(0f);
    public static final AxisValue CENTER = new AxisValue(0.5f);

    public final float fraction;

    public AxisValue(float fraction) {
        this.fraction = fraction;
    }
}
