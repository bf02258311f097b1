/*
 * Fills a rectangle whose corners are rounded with radius borderWidth, in one color, using the
 * ShapeRenderer RoundedRectActor sets up.
 */
package app.ui2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * A border colored block.
 */
public class BorderedBox extends RoundedRectActor {
	public final float borderWidth;

	public Color color;
	/**
	 * Scratch color reused each frame so alpha can be scaled without changing the assigned color,
	 * which may be a shared constant.
	 */
	public Color drawColor;

  public BorderedBox(float borderWidth, Color color) {
    this.drawColor = new Color();
    this.borderWidth = borderWidth;
    this.color = color;
  }

	@Override
	protected void render(ShapeRenderer renderer, float parentAlpha) {
    // RoundedRectActor does not begin the renderer, so this method begins and ends it itself.
    renderer.begin(ShapeRenderer.ShapeType.Filled);

		drawColor.set(color);
		drawColor.a *= parentAlpha;
    renderer.setColor(drawColor);

    // Coordinates are local because the renderer was translated to the actor's position: 100 by 50
    // with borderWidth 10 gives a center rectangle at 10,10 of 80 by 30. Sizes under twice
    // borderWidth give negative rectangles.
    float height = getHeight();
    float width = getWidth();

    // Center.
    renderer.rect(
        0.0f + borderWidth, 0.0f + borderWidth,
        width - 2 * borderWidth, height - 2 * borderWidth);

    // Bottom.
    renderer.rect(0.0f + borderWidth, 0.0f, width - 2 * borderWidth, borderWidth);

    // Right.
    renderer.rect(0.0f + width - borderWidth, 0.0f + borderWidth, borderWidth, height - 2 * borderWidth);

    // Top.
    renderer.rect(0.0f + borderWidth, 0.0f + height - borderWidth, width - 2 * borderWidth, borderWidth);

    // Left.
    renderer.rect(0.0f, 0.0f + borderWidth, borderWidth, height - 2 * borderWidth);

    // Bottom left.
    renderer.arc(
        0.0f + borderWidth, 0.0f + borderWidth,
        borderWidth,
        180, 90);

    renderer.arc(
        0.0f + width - borderWidth, 0.0f + borderWidth,
        borderWidth,
        270, 90);

    // Top right.
    renderer.arc(
        0.0f + width - borderWidth, 0.0f + height - borderWidth,
        borderWidth,
        0, 90);

    renderer.arc(
        0.0f + borderWidth, 0.0f + height - borderWidth,
        borderWidth,
        90, 90);

		renderer.end();
	}
}
