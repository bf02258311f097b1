/*
 * Listens for board size changes and answers each one by asking the freecell board to refresh its
 * freecell button; the new size itself is never read.
 */
package app.freecell;

import sizing.SizeListener;
import geometry.BoardSize;

public final class ViewEventListener implements SizeListener {
    public final FreecellBoard presenter;

    @Override
    public final void onSizeChanged(BoardSize dimViewModel) {
        this.presenter.refreshFreecellButton();
    }

    public ViewEventListener(FreecellBoard presenter) {
        this.presenter = presenter;
    }
}
