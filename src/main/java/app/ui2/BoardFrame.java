/*
 * Draws a frame around the group's area out of six flat colored boxes and two corner images
 * rotated 180 degrees. The constructor creates every piece, loads both corner textures and colors
 * them via updateAppearance. layoutChildren, run from ZoomableGroup.sizeChanged, sizes each piece
 * from borderSize and centers it on a side or corner of the group. The inverted flag picks which
 * sides are light or dark and which corner texture is shown, and updateAppearance must run after
 * it changes.
 */
package app.ui2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import actors.LayoutUtils;
import alignment.AxisSpec;
import drawable.DrawableFactory;
import game.assets.AssetManagerUtils;
import geometry.BoardSize;
import geometry.ScreenPoint;
import layout.AxisLayout;
import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * Uses a Group and child Actors to render the frame.
 */
@AutoFactory
public final class BoardFrame extends ZoomableGroup {
  /**
   * BorderedBox copies its assigned color into drawColor before scaling alpha, so drawing leaves
   * these shared instances unchanged.
   */
  public static final Color LIGHT_COLOR = Color.valueOf("#e4e4e4");
  public static final Color DARK_COLOR = Color.valueOf("#939393");

  /**
   * Thickness of each side and the width and height of each corner piece; subtracted twice from
   * the group size to get edge lengths.
   */
  public final float borderSize;
  public final BorderedBox bottomEdge;
  public final BorderedBox topEdge;
  public final BorderedBox leftEdge;
  public final BorderedBox rightEdge;
  public final BorderedBox topLeftCorner;
  public final BorderedBox bottomRightCorner;
  public final Texture borderTexture;
  public final Texture borderTextureInverse;
  public final Image topRightImage;
  public final Image bottomLeftImage;
  /**
   * Field initializers run before the constructor body, so createEdge already sees true when
   * choosing colors.
   */
  public boolean inverted = true;

  public BoardFrame(
      @Provided AssetManager assets,
      @Provided LoggerFactory loggerFactory,
      float borderSize) {
    this.borderSize = borderSize;
    // With the group untouchable, touches pass through the whole frame; each child is also made
    // untouchable.
    setTouchable(Touchable.disabled);

    // Creation order is draw order: these six boxes are added first, so the two corner images
    // added later draw over them.
    bottomEdge = createEdge();
    topEdge = createEdge();
    leftEdge = createEdge();
    rightEdge = createEdge();
    topLeftCorner = createEdge();
    bottomRightCorner = createEdge();

    Logger logger = loggerFactory.create(BoardFrame.class);
    // Both corner textures are fetched up front so updateAppearance can switch between them
    // without loading.
    borderTexture = AssetManagerUtils.load(logger, assets, "classicBorderHalf.png", Texture.class);
    borderTextureInverse = AssetManagerUtils.load(logger, assets, "classicBorderHalfInverse.png", Texture.class);

    // The anonymous subclass only overrides toString, giving the actor a readable name in debug
    // output.
    topRightImage = new Image(borderTexture) {
      @Override
      public String toString() {
        return "topRight";
      }
    };
    topRightImage.setTouchable(Touchable.disabled);
    // The rotation runs as an action when the stage next acts; layoutChildren sets the origin to
    // the image center, so the image turns in place.
    topRightImage.addAction(Actions.rotateBy(180));
    addActor(topRightImage);

    bottomLeftImage = new Image(borderTexture) {
      @Override
      public String toString() {
        return "bottomLeft";
      }
    };
    bottomLeftImage.setTouchable(Touchable.disabled);
    bottomLeftImage.addAction(Actions.rotateBy(180));
    addActor(bottomLeftImage);

    updateAppearance();
  }

  /**
   * Each block builds AxisLayouts from the child and parent sizes, picks a center point from them,
   * then sets the position to that point minus half the size and the origin to the center, so
   * rotation and scale turn about the middle.
   */
  @Override
  public void layoutChildren() {
    // Layout top-right corner.
    {
      // Corner pieces are squares of borderSize, sized before AxisLayout reads their size.
      topRightImage.setSize(borderSize, borderSize);
      BoardSize childSize = LayoutUtils.getSize(topRightImage);
      AxisSpec childSpec = AxisSpec.forChild();
      BoardSize parentSize = currentSize();
      AxisSpec parentSpec = AxisSpec.forParent();
      AxisLayout horizontal = new AxisLayout(
          childSize.width, childSpec.horizontal, parentSize.width, parentSpec.horizontal);
      AxisLayout vertical = new AxisLayout(
          childSize.height, childSpec.vertical, parentSize.height, parentSpec.vertical);
      // End of both axes, as AxisLayout reports them.
      float centerX = horizontal.end(0.0f);
      float centerY = vertical.end(0.0f);
      float halfWidth = topRightImage.getWidth() / 2.0f;
      float halfHeight = topRightImage.getHeight() / 2.0f;
      topRightImage.setX(centerX - halfWidth);
      topRightImage.setY(centerY - halfHeight);
      topRightImage.setOriginX(halfWidth);
      topRightImage.setOriginY(halfHeight);
    }

    {
      bottomLeftImage.setSize(borderSize, borderSize);
      BoardSize childSize = LayoutUtils.getSize(bottomLeftImage);
      AxisSpec childSpec = AxisSpec.forChild();
      BoardSize parentSize = currentSize();
      AxisSpec parentSpec = AxisSpec.forParent();
      AxisLayout horizontal = new AxisLayout(
          childSize.width, childSpec.horizontal, parentSize.width, parentSpec.horizontal);
      AxisLayout vertical = new AxisLayout(
          childSize.height, childSpec.vertical, parentSize.height, parentSpec.vertical);
      // Same steps, using the start of both axes.
      float centerX = horizontal.start(0.0f);
      float centerY = vertical.start(0.0f);
      float halfWidth = bottomLeftImage.getWidth() / 2.0f;
      float halfHeight = bottomLeftImage.getHeight() / 2.0f;
      bottomLeftImage.setX(centerX - halfWidth);
      bottomLeftImage.setY(centerY - halfHeight);
      bottomLeftImage.setOriginX(halfWidth);
      bottomLeftImage.setOriginY(halfHeight);
    }

    {
      topLeftCorner.setSize(borderSize, borderSize);
      BoardSize childSize = LayoutUtils.getSize(topLeftCorner);
      AxisSpec childSpec = AxisSpec.forChild();
      BoardSize parentSize = currentSize();
      AxisSpec parentSpec = AxisSpec.forParent();
      AxisLayout horizontal = new AxisLayout(
          childSize.width, childSpec.horizontal, parentSize.width, parentSpec.horizontal);
      AxisLayout vertical = new AxisLayout(
          childSize.height, childSpec.vertical, parentSize.height, parentSpec.vertical);
      // Start of the horizontal axis, end of the vertical one.
      float centerX = horizontal.start(0.0f);
      float centerY = vertical.end(0.0f);
      float halfWidth = topLeftCorner.getWidth() / 2.0f;
      float halfHeight = topLeftCorner.getHeight() / 2.0f;
      topLeftCorner.setX(centerX - halfWidth);
      topLeftCorner.setY(centerY - halfHeight);
      topLeftCorner.setOriginX(halfWidth);
      topLeftCorner.setOriginY(halfHeight);
    }

    {
      bottomRightCorner.setSize(borderSize, borderSize);
      BoardSize childSize = LayoutUtils.getSize(bottomRightCorner);
      AxisSpec childSpec = AxisSpec.forChild();
      BoardSize parentSize = currentSize();
      AxisSpec parentSpec = AxisSpec.forParent();
      AxisLayout horizontal = new AxisLayout(
          childSize.width, childSpec.horizontal, parentSize.width, parentSpec.horizontal);
      AxisLayout vertical = new AxisLayout(
          childSize.height, childSpec.vertical, parentSize.height, parentSpec.vertical);
      // End of the horizontal axis, start of the vertical one.
      float centerX = horizontal.end(0.0f);
      float centerY = vertical.start(0.0f);
      float halfWidth = bottomRightCorner.getWidth() / 2.0f;
      float halfHeight = bottomRightCorner.getHeight() / 2.0f;
      bottomRightCorner.setX(centerX - halfWidth);
      bottomRightCorner.setY(centerY - halfHeight);
      bottomRightCorner.setOriginX(halfWidth);
      bottomRightCorner.setOriginY(halfHeight);
    }

    // Edges run between the corner pieces: a 400 wide group with borderSize 20 gives a 360 wide
    // edge. A group narrower than twice borderSize gives a negative width.
    bottomEdge.setWidth(getWidth() - 2 * borderSize);
    bottomEdge.setHeight(borderSize);
    {
      BoardSize childSize = LayoutUtils.getSize(bottomEdge);
      AxisSpec childSpec = AxisSpec.forChild();
      BoardSize parentSize = currentSize();
      AxisSpec parentSpec = AxisSpec.forParent();
      AxisLayout horizontal = new AxisLayout(
          childSize.width, childSpec.horizontal, parentSize.width, parentSpec.horizontal);
      AxisLayout vertical = new AxisLayout(
          childSize.height, childSpec.vertical, parentSize.height, parentSpec.vertical);
      float centerX = horizontal.center();
      float centerY = vertical.start(0.0f);
      float halfWidth = bottomEdge.getWidth() / 2.0f;
      float halfHeight = bottomEdge.getHeight() / 2.0f;
      bottomEdge.setX(centerX - halfWidth);
      bottomEdge.setY(centerY - halfHeight);
      bottomEdge.setOriginX(halfWidth);
      bottomEdge.setOriginY(halfHeight);
    }

    topEdge.setWidth(getWidth() - 2 * borderSize);
    topEdge.setHeight(borderSize);
    {
      BoardSize childSize = LayoutUtils.getSize(topEdge);
      AxisSpec childSpec = AxisSpec.forChild();
      BoardSize parentSize = currentSize();
      AxisSpec parentSpec = AxisSpec.forParent();
      AxisLayout horizontal = new AxisLayout(
          childSize.width, childSpec.horizontal, parentSize.width, parentSpec.horizontal);
      AxisLayout vertical = new AxisLayout(
          childSize.height, childSpec.vertical, parentSize.height, parentSpec.vertical);
      float centerX = horizontal.center();
      // Unlike the bottom edge, start gets an offset of parentSize minus childSize: for a 400 high
      // group and borderSize 20 that is 380.
      float centerY = vertical.start(vertical.parentSize - vertical.childSize - 0.0f);
      float halfWidth = topEdge.getWidth() / 2.0f;
      float halfHeight = topEdge.getHeight() / 2.0f;
      topEdge.setX(centerX - halfWidth);
      topEdge.setY(centerY - halfHeight);
      topEdge.setOriginX(halfWidth);
      topEdge.setOriginY(halfHeight);
    }

    // Side edges are borderSize wide and span the height minus both corners, e.g. 400 high with
    // borderSize 20 gives 360.
    leftEdge.setHeight(getHeight() - 2 * borderSize);
    leftEdge.setWidth(borderSize);
    {
      BoardSize childSize = LayoutUtils.getSize(leftEdge);
      AxisSpec childSpec = AxisSpec.forChild();
      BoardSize parentSize = currentSize();
      AxisSpec parentSpec = AxisSpec.forParent();
      AxisLayout horizontal = new AxisLayout(
          childSize.width, childSpec.horizontal, parentSize.width, parentSpec.horizontal);
      AxisLayout vertical = new AxisLayout(
          childSize.height, childSpec.vertical, parentSize.height, parentSpec.vertical);
      float centerX = horizontal.start(0.0f);
      float centerY = vertical.center();
      // This edge is placed through LayoutUtils.setCenter instead of the manual position and
      // origin steps used above.
      LayoutUtils.setCenter(leftEdge, new ScreenPoint(centerX, centerY));
    }

    rightEdge.setHeight(getHeight() - 2 * borderSize);
    rightEdge.setWidth(borderSize);
    {
      BoardSize childSize = LayoutUtils.getSize(rightEdge);
      AxisSpec childSpec = AxisSpec.forChild();
      BoardSize parentSize = currentSize();
      AxisSpec parentSpec = AxisSpec.forParent();
      AxisLayout horizontal = new AxisLayout(
          childSize.width, childSpec.horizontal, parentSize.width, parentSpec.horizontal);
      AxisLayout vertical = new AxisLayout(
          childSize.height, childSpec.vertical, parentSize.height, parentSpec.vertical);
      // The horizontal start is offset by parentSize minus childSize, as the top edge is
      // vertically.
      float centerX = horizontal.start(horizontal.parentSize - horizontal.childSize - 0.0f);
      float centerY = vertical.center();
      LayoutUtils.setCenter(rightEdge, new ScreenPoint(centerX, centerY));
    }
  }

  /**
   * A BorderedBox with border width 0 has its center rectangle cover the whole box; its color
   * follows the current inverted value.
   */
  public final BorderedBox createEdge() {
    BorderedBox edge = new BorderedBox(0.0f, getEdgeColor());
    edge.setTouchable(Touchable.disabled);
    addActor(edge);
    return edge;
  }

  /**
   * Returns the color of the bottom/right edge.
   */
  public final Color getEdgeColor() {
    // With inverted true, bottom and right come out dark and top and left light; false swaps them.
    return inverted ? DARK_COLOR : LIGHT_COLOR;
  }

  /**
   * Returns the color of the top/left edge.
   */
  public final Color getInvertedEdgeColor() {
    return inverted ? LIGHT_COLOR : DARK_COLOR;
  }

  /**
   * BorderedBox reads color at each render, so reassigned colors show on the next frame.
   */
  public final void updateAppearance() {
    bottomEdge.color = getEdgeColor();
    rightEdge.color = getEdgeColor();
    topEdge.color = getInvertedEdgeColor();
    leftEdge.color = getInvertedEdgeColor();
    topLeftCorner.color = getInvertedEdgeColor();
    // Each corner box matches the sides it touches: top-left with top and left, bottom-right with
    // bottom and right.
    bottomRightCorner.color = getEdgeColor();

    // Both images share one texture: the plain one when inverted, the inverse one otherwise.
    Texture cornerTexture = inverted ? borderTexture : borderTextureInverse;
    DrawableFactory.setDrawable(topRightImage, cornerTexture);
    DrawableFactory.setDrawable(bottomLeftImage, cornerTexture);
  }
}
