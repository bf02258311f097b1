package sides;

/** Who plays one side of a game. */
public interface SideHandler {}
