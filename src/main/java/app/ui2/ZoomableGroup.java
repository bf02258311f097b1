/*
 * Group that scales about a movable origin and clips its drawing while zoomed. applyZoom clamps
 * and applies the scale, then clampZoomOrigin keeps the origin near the group; sizeChanged
 * notifies listeners, lays out children, then recenters the origin.
 */
package app.ui2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

import geometry.BoardSize;
import sizing.SizeListener;

public class ZoomableGroup extends Group {
  public final List<SizeListener> sizeListeners;
  public float zoom = 1.0f;
  public float zoomOriginX;
  public float zoomOriginY;

  public ZoomableGroup() {
    sizeListeners = new ArrayList<>();
  }

  public void layoutChildren() {
  }

  public float getMaxZoom() {
    return 3.0f;
  }

  public float getClipPaddingY() {
    return 0.0f;
  }

  public float getClipPaddingX() {
    return 0.0f;
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // Exact float comparison: any zoom other than exactly 1 sets the origin and turns on clipping.
    boolean hasZoom = zoom != 1.0f;
    if (hasZoom) {
      setOriginX(zoomOriginX);
      setOriginY(zoomOriginY);
      // The clip is the group's bounds grown by the padding on each side; subclasses widen it by
      // overriding the padding getters.
      clipBegin(
          getX() - getClipPaddingX(),
          getY() - getClipPaddingY(),
          getWidth() + 2 * getClipPaddingX(),
          getHeight() + 2 * getClipPaddingY());
    }
    super.draw(batch, parentAlpha);
    if (hasZoom) {
      clipEnd();
    }
  }

  private static final float ZOOM_OUT_TOLERANCE = 40.0f;

  public final void clampZoomOrigin() {
    // At or below 1 the origin snaps to the center; above 1, for width 400, origin x 500 becomes
    // 440 and -60 becomes -40.
    if (zoom <= 1.0f) {
      zoomOriginX = getWidth() / 2.0f;
      zoomOriginY = getHeight() / 2.0f;
    } else {
      float containerWidth = getWidth();
      float containerHeight = getHeight();

      zoomOriginX = Math.max(zoomOriginX, -ZOOM_OUT_TOLERANCE);
      zoomOriginY = Math.max(zoomOriginY, -ZOOM_OUT_TOLERANCE);

      zoomOriginX = Math.min(zoomOriginX, containerWidth + ZOOM_OUT_TOLERANCE);
      zoomOriginY = Math.min(zoomOriginY, containerHeight + ZOOM_OUT_TOLERANCE);
    }
  }

  public final BoardSize currentSize() {
    return new BoardSize(getWidth(), getHeight());
  }

  /**
   * Zooms in or out the board.
   */
  public final void applyZoom(float zoomFactor, boolean allowBeyondBounds) {
    // NaN is dropped here, since Math.max and Math.min would pass it through.
    if (Float.isNaN(zoomFactor)) {
      return;
    }

    zoom = zoomFactor;

    // Handle just-under Min-Zoom, and just-over Max-Zoom movements.
    if (allowBeyondBounds) {
      zoom = Math.max(0.9f, zoomFactor);
      zoom = Math.min(getMaxZoom() * 1.1f, zoom);
    } else {
      zoom = Math.max(1.0f, zoomFactor);
      zoom = Math.min(getMaxZoom(), zoom);
    }

    setScale(zoom);

    // Ensure that the board is not moved beyond the edges.
    clampZoomOrigin();
  }

  @Override
  public void sizeChanged() {
    super.sizeChanged();
    BoardSize boardSize = currentSize();
    // Listeners get the new size before layoutChildren runs, and the origin is reset last,
    // discarding any earlier origin.
    for (SizeListener listener : sizeListeners) {
      listener.onSizeChanged(boardSize);
    }
    layoutChildren();
    zoomOriginX = getWidth() / 2.0f;
    zoomOriginY = getHeight() / 2.0f;
  }
}
