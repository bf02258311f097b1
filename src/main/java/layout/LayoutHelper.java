/*
 * Builds scene2d Tables holding rows of square buttons of one size, counts how many cells fit
 * across a width, and reads screen orientation and text direction. Every row variant ends in
 * buttonRow(float, float, List), so the alignment rules live in one place. isLandscape reads
 * Gdx.graphics on each call and isRtl reads the JVM default locale, so both answers can change
 * between calls.
 */
package layout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Rows of square buttons spread over a given width, the slot grid count and the screen
 * orientation.
 */
public final class LayoutHelper {
    /**
     * No instances; every member is static.
     */
    private LayoutHelper() {
    }

    /** How many cells of cellSize, with padding between them, fit in width (at least one). */
    public static final class Grid {
        /**
         * Always at least 1, because gridFor clamps it.
         */
        public final int count;

        public Grid(final int count) {
            this.count = count;
        }
    }

    /**
     * Adding one padding to the width accounts for n cells needing only n - 1 gaps; e.g. width
     * 100, cell 20, padding 5 gives 105 / 25 = 4.2, truncated to 4, and width 10 gives 0.6,
     * truncated to 0 and raised to 1.
     */
    public static Grid gridFor(final float width, final float cellSize, final float padding) {
        return new Grid(Math.max(1, (int) ((width + padding) / (cellSize + padding))));
    }

    /** Buttons of buttonSize in one row; the first sits at the left edge, the last at the right. */
    public static Table buttonRow(final float width, final float buttonSize, final List<? extends Actor> buttons) {
        final Table table = new Table();
        // The count includes null entries, so a null first or last entry keeps its position and
        // the edge alignment is not passed on to a neighbour.
        final int count = buttons.size();
        for (int i = 0; i < count; i++) {
            final Actor button = buttons.get(i);
            // A null button adds no cell at all.
            if (button == null) {
                continue;
            }
            // Every cell expands horizontally, so the cells share the spare width equally and a
            // middle button sits centred in its share.
            final com.badlogic.gdx.scenes.scene2d.ui.Cell<Actor> cell = table.add(button).size(buttonSize).expandX();
            // With one button neither branch applies and it is centred; with two or more the first
            // is pushed to the left edge and the last to the right.
            if (count > 1 && i == 0) {
                cell.left();
            } else if (count > 1 && i == count - 1) {
                cell.right();
            }
        }
        // Only the width is set; the height is left to the table's own layout.
        table.setWidth(width);
        return table;
    }

    public static Table buttonRow(final float width, final float buttonSize, final Actor first, final Actor second) {
        // Either argument may be null and is then skipped by buttonRow.
        return buttonRow(width, buttonSize, Arrays.asList(first, second));
    }

    /**
     * This and the following variants take an int size, which is widened to float, and only
     * delegate to buttonRow.
     */
    public static Table twoButtonRow(final float width, final int buttonSize, final Actor first, final Actor second) {
        return buttonRow(width, buttonSize, first, second);
    }

    public static Table buildButtonBar(final float width, final int buttonSize, final List<? extends Actor> buttons) {
        return buttonRow(width, buttonSize, buttons);
    }

    public static Table buildSingleButtonBar(final float width, final int buttonSize, final Actor button) {
        return buttonRow(width, buttonSize, Arrays.asList(button));
    }

    public static Table buttonRowFromList(final float width, final int buttonSize, final List<? extends Actor> buttons) {
        return buttonRow(width, buttonSize, buttons);
    }

    public static Table layoutTable(final float width, final int buttonSize, final List<? extends Actor> buttons) {
        return buttonRow(width, buttonSize, buttons);
    }

    public static Table createButtonTable(final float width, final int buttonSize, final List<? extends Actor> buttons) {
        return buttonRow(width, buttonSize, buttons);
    }

    public static boolean isLandscape() {
        // Gdx.graphics is null until a libGDX backend has set it, so this reports false rather
        // than throwing; a square screen also counts as not landscape.
        return Gdx.graphics != null && Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }

    /** True for right-to-left languages of the default locale. */
    public static boolean isRtl() {
        final String language = Locale.getDefault().getLanguage();
        // Both "he" and "iw" are checked because Java's Locale can report Hebrew with its older
        // code "iw".
        return language.equals("ar") || language.equals("fa") || language.equals("he") || language.equals("iw") || language.equals("ur");
    }
}
