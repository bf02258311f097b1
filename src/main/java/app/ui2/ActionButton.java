/*
 * Text button that takes part in Selectable navigation: selecting it enlarges it about its center
 * and runs a callback, and its NeighborLinks hold the Selectables around it.
 */
package app.ui2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class ActionButton extends TextButton implements Selectable {

	public final Runnable onSelect;
	public final NeighborLinks links = new NeighborLinks();

	public boolean enabled = true;

	public ActionButton(String text, TextButton.TextButtonStyle style, Runnable onSelect) {
		super(text, style);
		this.onSelect = onSelect;
	}

	@Override
	public void deselect() {
		// Transform must be on and the origin centered for the scale to render and grow evenly
		// around the middle.
		setTransform(true);
		setOrigin(Align.center);
		setScale(1.0f);
	}

	@Override
	public NeighborLinks links() {
		return links;
	}

	@Override
	public void select() {
		setTransform(true);
		setOrigin(Align.center);
		setScale(1.2f);
		// onSelect may be null; the scale-up happens either way.
		if (onSelect != null) {
			onSelect.run();
		}
	}

	public void setEnabledAnimated(boolean enabled) {
		this.enabled = enabled;

		if (enabled) {
			addAction(Actions.alpha(1.0f));
		} else {
			addAction(Actions.alpha(0.3f));
		}
	}

	@Override
	public void setColor(Color color) {
		super.setColor(color);
	}
}
