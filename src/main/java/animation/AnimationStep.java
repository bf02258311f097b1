package animation;

/**
 * A step that animates an actor of the board.
 */
public abstract class AnimationStep extends BaseAnimation {
}
