/*
 * Replaces a select box's dropdown with a tap that advances to the next item, wrapping to the
 * first after the last.
 */
package app.ui2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A SelectBoxCycleListener turns a SelectBox into a button with only the ability to cycle through items.
 */
public class SelectBoxCycleListener extends ClickListener {
    public final ThemedSelectBox selectBox;

    public SelectBoxCycleListener(ThemedSelectBox selectBox) {
        super();
        this.selectBox = selectBox;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Accepts any button from secondary pointers but only button 0 from pointer 0.
        if (pointer != 0 || (pointer == 0 && button == 0)) {
            try {
                if (selectBox.isDisabled()) {
                    return false;
                }

                int selectedIndex = selectBox.getSelectedIndex();
                int numOptions = selectBox.getItems().size;
                // Index 2 of 3 items becomes 0. With no items the modulo divides by zero, and the
                // catch returns false, leaving the event unhandled.
                int nextIndex = (selectedIndex + 1) % numOptions;
                selectBox.setSelectedIndex(nextIndex);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }

        return false;
    }
}
