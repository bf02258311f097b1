/*
 * Select box that joins Selectable navigation: selecting enlarges it and switches its style font
 * to the big font, deselecting restores scale and the large font.
 */
package app.ui2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.i18n.Localizer;

public class ThemedSelectBox<T> extends SelectBox<T> implements Selectable {

	public final Localizer fonts;
	public final NeighborLinks links = new NeighborLinks();
	/**
	 * Read only in the constructor, so changing it affects boxes created afterward, not existing
	 * ones.
	 */
	public static boolean enhanced = false;

	public ThemedSelectBox(SelectBox.SelectBoxStyle style, Localizer fonts) {
		super(style);

		if (enhanced) {
			Array<EventListener> listeners = this.getListeners();

			ClickListener existingListener = null;
			// Only the first ClickListener found is removed before the cycling listener is added.
			for (EventListener e : listeners) {
				if (e instanceof ClickListener) {
					existingListener = (ClickListener) e;
					break;
				}
			}
			if (existingListener != null) {
				removeListener(existingListener);
			}

			addListener(new SelectBoxCycleListener(this));
		}

		this.fonts = fonts;
	}

	@Override
	public void deselect() {
		setOrigin(Align.center);
		setScale(1.0f);
		// The style object is changed in place, so other widgets sharing this style also see the
		// font change.
		getStyle().font = fonts.getLargeFont();
	}

	@Override
	public NeighborLinks links() {
		return links;
	}

	@Override
	public void select() {
		setOrigin(Align.center);
		setScale(1.2f);
		getStyle().font = fonts.getBigFont();
	}

	@Override
	public void setColor(Color color) {
		super.setColor(color);
	}
}
