package app.freecell;

import sizing.BoardSizeListener;
import viewsize.BoardSize;

public final class ViewEventListener implements BoardSizeListener {
    public final FreecellBoard presenter;

    @Override
    public final void onSizeChanged(BoardSize dimViewModel) {
        this.presenter.refreshFreecellButton();
    }

    public ViewEventListener(FreecellBoard presenter) {
        this.presenter = presenter;
    }
}
