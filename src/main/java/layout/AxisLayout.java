/*
 * Turns an edge-relative placement into an anchor coordinate. end and center rewrite their request
 * as a start offset and delegate to start, which adds the child's anchor fraction of its size and
 * subtracts the parent's. All inputs are fixed at construction, so one instance serves any number
 * of offsets.
 */
package layout;

/**
 * Places a child along one axis of its parent: each method gives the coordinate of the child's
 * anchor point, measured from the parent's anchor.
 */
public final class AxisLayout {
    public final float childSize;
    public final AxisValue childAnchor;
    public final float parentSize;
    public final AxisValue parentAnchor;

    public AxisLayout(float childSize, AxisValue childAnchor, float parentSize, AxisValue parentAnchor) {
        this.childSize = childSize;
        this.childAnchor = childAnchor;
        this.parentSize = parentSize;
        this.parentAnchor = parentAnchor;
    }

    /** The child's start edge sits offset from the parent's start. */
    public float start(float offset) {
        // Example: a child of 20 anchored at CENTER in a parent of 100 anchored at START gives
        // start(10) = 10 + 10 - 0 = 20, and center() = start(40) = 50.
        return offset + childAnchor.fraction * childSize - parentAnchor.fraction * parentSize;
    }

    /** The child's end edge sits offset from the parent's end. */
    public float end(float offset) {
        return start(parentSize - childSize - offset);
    }

    /** The child is centred in the parent. */
    public float center() {
        return start((parentSize - childSize) / 2f);
    }
}
