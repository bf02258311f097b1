/*
 * Pairs a horizontal and a vertical Align. Both factories build a fresh MID/MID pair on each call,
 * so a child's centre lands exactly on its parent's centre.
 */
package anchors;

import layout.Align;

/** Horizontal and vertical anchors used to place a child against its parent. */
public final class AnchorPair {
    public final Align horizontal;
    public final Align vertical;

    public AnchorPair(final Align horizontal, final Align vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The child's own anchor: its centre. */
    public static AnchorPair forChild() {
        return new AnchorPair(Align.MID, Align.MID);
    }

    /** The anchor in the parent the child's anchor is placed on: the parent's centre. */
    public static AnchorPair forParent() {
        return new AnchorPair(Align.MID, Align.MID);
    }
}
