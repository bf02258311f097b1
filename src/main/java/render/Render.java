package render;

/**
 * The outcome of processing a move, as handed to a Renderer.
 */
public interface Render {
}
