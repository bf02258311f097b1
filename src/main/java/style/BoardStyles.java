/*
 * Defines six fixed UI palettes as constants. Each one is built by a single helper from a text
 * colour, three button colour pairs and a check-box accent. The helper uses the text colour for
 * both labels and check-box text, so within each theme those two always match. The constants are
 * created once when the class loads, and the private constructor prevents instances.
 */
package style;

import app.ads.UiPalette;
import app.ads.UiPalette.ButtonColors;
import app.ads.UiPalette.CheckBoxColors;
import app.ads.UiPalette.LabelColors;
import app.color.ColorPalette;

/** The palettes themes use: label text, the three button kinds (text on background) and check boxes. */
public final class BoardStyles {
    private BoardStyles() {
    }

    /**
     * STANDARD uses dark text; its primary buttons are light on deep blue, secondary dark on
     * cream, and tertiary light on steel blue.
     */
    public static final UiPalette STANDARD = palette(ColorPalette.DARKEST,
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.DEEP_BLUE),
            new ButtonColors(ColorPalette.DARKEST, ColorPalette.CREAM),
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.STEEL_BLUE), ColorPalette.LIGHT_BLUE);
    public static final UiPalette DARK = palette(ColorPalette.NEAR_WHITE,
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.STEEL_BLUE),
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.DARKEST),
            new ButtonColors(ColorPalette.DARKEST, ColorPalette.SKY), ColorPalette.LIGHT_BLUE);
    public static final UiPalette ACCENT = palette(ColorPalette.DARKEST,
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.CORAL),
            new ButtonColors(ColorPalette.DARKEST, ColorPalette.BEIGE),
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.SALMON), ColorPalette.CORAL);
    public static final UiPalette ALTERNATE = palette(ColorPalette.DEEP_BLUE,
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.PALE_BLUE),
            new ButtonColors(ColorPalette.DEEP_BLUE, ColorPalette.SKY),
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.LIGHT_BLUE), ColorPalette.PALE_BLUE);
    public static final UiPalette FLOWER = palette(ColorPalette.DARKEST,
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.SALMON),
            new ButtonColors(ColorPalette.DARKEST, ColorPalette.CREAM),
            new ButtonColors(ColorPalette.NEAR_WHITE, ColorPalette.CORAL), ColorPalette.CORAL);
    public static final UiPalette PAINTING = palette(ColorPalette.DARKEST,
            new ButtonColors(ColorPalette.DARKEST, ColorPalette.GOLD),
            new ButtonColors(ColorPalette.DARKEST, ColorPalette.CREAM),
            new ButtonColors(ColorPalette.DARKEST, ColorPalette.ORANGE), ColorPalette.ORANGE);

    /**
     * The text colour goes to both LabelColors and CheckBoxColors, while checked is used only by
     * the check box.
     */
    private static UiPalette palette(int text, ButtonColors primary, ButtonColors secondary, ButtonColors tertiary, int checked) {
        return new UiPalette(new LabelColors(text), primary, secondary, tertiary, new CheckBoxColors(text, checked));
    }
}
