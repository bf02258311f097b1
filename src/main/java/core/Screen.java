package core;

/**
 * A screen a game module contributes.
 */
public interface Screen {
}
