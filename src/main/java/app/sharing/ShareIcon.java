package app.sharing;

/** An image attached to a share. Bound by GameComponent. */
public interface ShareIcon {}
