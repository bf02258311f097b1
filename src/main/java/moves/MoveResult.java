package moves;

import render.Render;

/**
 * What applying one move changed, handed on to be drawn.
 */
public interface MoveResult extends Render {
}
