/*
 * Pairs one anchor per axis. forChild and forParent hand out two shared instances, so every caller
 * gets the same object. Sharing them is harmless because both fields are final.
 */
package alignment;

import layout.AxisValue;

/** The anchors of both axes: a child is placed by its centre, a parent measures from its bottom-left corner. */
public final class AxisSpec {
    private static final AxisSpec CHILD = new AxisSpec(AxisValue.CENTER, AxisValue.CENTER);
    private static final AxisSpec PARENT = new AxisSpec(AxisValue.START, AxisValue.START);

    public final AxisValue horizontal;
    public final AxisValue vertical;

    public AxisSpec(AxisValue horizontal, AxisValue vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static AxisSpec forChild() {
        return CHILD;
    }

    public static AxisSpec forParent() {
        return PARENT;
    }
}
