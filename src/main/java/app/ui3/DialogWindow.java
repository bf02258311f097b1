/*
 * A non-modal white screen that, on each refresh, places itself relative to its parent actor.
 * refresh validates the layout, turns off fill-parent and, when a parent exists, computes a point
 * from the child and parent AnchorPair alignments. It then sets the position so that point is the
 * window's centre, and sets the origin to the centre too. With no parent, refresh leaves the
 * position unchanged, and the size argument is not read.
 */
package app.ui3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;

import anchors.AnchorPair;
import app.game.GameController;
import geometry.BoardSize;
import layout.Align;
import layout.DrawableFactory;

@AutoFactory
public class DialogWindow extends ScreenBase
{
    public final GameController controller;

    public DialogWindow(GameController controller, BoardSize size)
    {
        this.controller = controller;
        setBackground(DrawableFactory.fromColor(Color.WHITE));
        // At construction the window has no parent yet, so this call only validates and clears
        // fill-parent. refresh must run again once the window has a parent to position it.
        refresh(size);
    }

    @Override
    public void refresh(BoardSize size)
    {
        // Validating first lets getWidth and getHeight reflect the current layout before they are
        // read.
        validate();
        setFillParent(false);
        Actor dimension = getParent();
        if (dimension != null)
        {
            // Places this window by matching its own anchor against the parent's anchor.
            float width = getWidth();
            float height = getHeight();
            AnchorPair anchor = AnchorPair.forChild();
            float parentWidth = dimension.getWidth();
            float parentHeight = dimension.getHeight();
            AnchorPair orig = AnchorPair.forParent();
            Align o = anchor.horizontal;
            Align parentHorizontal = orig.horizontal;
            Align oy = anchor.vertical;
            Align parentVertical = orig.vertical;
            float x = 0.0F;
            float y = 0.0F;
            // x ends as the window's centre. With parent width 800, width 200 and both anchors
            // MID: 700, then 300, then 400; setX then subtracts 100, giving the centred 300.
            x += parentWidth - width / 2.0F;
            Align trailing = Align.TRAILING;
            Align mid = Align.MID;
            // The parent's horizontal alignment shifts x. MID subtracts half the parent width,
            // TRAILING subtracts all of it, and any other value leaves x as it is.
            if (parentHorizontal == mid)
            {
                x -= parentWidth/2.0F;
            }
            else if (parentHorizontal == trailing)
            {
                x -= parentWidth;
            }

            // The window's own alignment then adds back half or all of its width.
            if (o == mid)
            {
                x += width/2.0F;
            }
            else if (o == trailing)
            {
                x += width;
            }

            // Vertical placement repeats the same steps using heights.
            y += parentHeight - height / 2.0F;
            if (parentVertical == mid)
            {
                y -= parentHeight/2.0F;
            }
            else if (parentVertical == trailing)
            {
                y -= parentHeight;
            }

            if (oy == mid)
            {
                y += height/2.0F;
            }
            else if (oy == trailing)
            {
                y += height;
            }

            // Subtracting half the size makes the computed point the window's centre. Using it as
            // the origin makes scaling and rotation pivot there.
            float oxx = getWidth() / 2.0F;
            float oyx = getHeight() / 2.0F;

            this.setX(x-oxx);
            this.setY(y-oyx);
            this.setOriginX(oxx);
            this.setOriginY(oyx);
        }
    }

    @Override
    public boolean isModal()
    {
        return false;
    }

    @Override
    public String getTitle()
    {
        return "DialogWindow";
    }

    @Override
    public void onHide() {}
}
