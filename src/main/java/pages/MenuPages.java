package pages;

/** The pages of the main menu. Bound by GameComponent. */
public interface MenuPages {}
