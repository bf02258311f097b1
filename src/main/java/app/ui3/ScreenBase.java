/*
 * Base for screens: a libGDX table that each screen fills, with hooks that ScreenManager calls for
 * modality, title and hiding.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import geometry.BoardSize;

public abstract class ScreenBase extends Table {
    public abstract boolean isModal();

    public abstract String getTitle();

    public abstract void onHide();

    public void refresh(final BoardSize boardSize) {
        this.validate();
    }

    @Override
    public String toString() {
        return android.support.v4.media.b_2.b("Screen ").append(this.getTitle()).toString();
    }
}
