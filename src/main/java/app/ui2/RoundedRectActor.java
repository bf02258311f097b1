/*
 * Lets an actor draw with its own ShapeRenderer during a stage's batch drawing: draw pauses the
 * batch, runs the subclass render at the actor's position, then resumes the batch.
 */
package app.ui2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that more readily supports rounded rectangles.
 */
public abstract class RoundedRectActor extends Actor {
  public final ShapeRenderer renderer;

  public RoundedRectActor() {
    this.renderer = new ShapeRenderer();
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
    // A SpriteBatch and a ShapeRenderer cannot draw at the same time, so the batch is ended here
    // and begun again at the end.
    batch.end();

    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    // Render little rect with shape renderer.
    renderer.setProjectionMatrix(batch.getProjectionMatrix());
    // The matrices are copied each frame before translating, so the offset never builds up; only
    // position is applied, not scale or rotation.
    renderer.setTransformMatrix(batch.getTransformMatrix());
    renderer.translate(getX(), getY(), 0);
    render(renderer, parentAlpha);
    Gdx.gl.glDisable(GL20.GL_BLEND);
    batch.begin();
  }

  /**
   * Render with the fill color.
   */
  protected abstract void render(ShapeRenderer renderer, float parentAlpha);
}
