/*
 * Pairs one horizontal and one vertical alignment. forActor and forParent hand out two shared
 * instances, so every caller gets the same object each time and the pairs can be compared by
 * reference.
 */
package app.anchor;

import app.align.AnchorAlignment;

/**
 * The horizontal and vertical anchors used to place an actor in its parent: an actor is placed by
 * its centre, against its parent's leading edges.
 */
public final class AnchorPair {
    private static final AnchorPair ACTOR = new AnchorPair(AnchorAlignment.MID, AnchorAlignment.MID);
    private static final AnchorPair PARENT = new AnchorPair(AnchorAlignment.LEADING, AnchorAlignment.LEADING);

    /**
     * Typed Object although the constructor only takes AnchorAlignment, so readers cast back to
     * AnchorAlignment.
     */
    public final Object horizontal;
    public final Object vertical;

    public AnchorPair(AnchorAlignment horizontal, AnchorAlignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static AnchorPair forActor() {
        return ACTOR;
    }

    public static AnchorPair forParent() {
        return PARENT;
    }
}
