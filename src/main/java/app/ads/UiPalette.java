/*
 * An immutable set of colours for labels, three button kinds and check boxes, each an ARGB int.
 * The constructor stores the five groups, and the accessors return them as given, with no copying
 * or null checks.
 */
package app.ads;

/**
 * A UI colour palette: the colours of labels, the three button kinds (text and background) and
 * check boxes, as ARGB ints.
 */
public final class UiPalette {

    /**
     * As a record, LabelColors compares by value, so two with equal colours are equal.
     */
    public record LabelColors(int textColor) {
    }

    /**
     * ButtonColors is a plain final class, so two instances with the same colours are not equal
     * under equals, unlike the records.
     */
    public static final class ButtonColors {
        public final int fontColor;
        public final int backgroundColor;

        public ButtonColors(int fontColor, int backgroundColor) {
            this.fontColor = fontColor;
            this.backgroundColor = backgroundColor;
        }
    }

    public record CheckBoxColors(int fontColor, int checkedFontColor) {
    }

    private final LabelColors labelColors;
    private final ButtonColors primaryButtonColors;
    private final ButtonColors secondaryButtonColors;
    private final ButtonColors tertiaryButtonColors;
    private final CheckBoxColors checkBoxColors;

    public UiPalette(LabelColors labelColors, ButtonColors primaryButtonColors,
            ButtonColors secondaryButtonColors, ButtonColors tertiaryButtonColors,
            CheckBoxColors checkBoxColors) {
        this.labelColors = labelColors;
        this.primaryButtonColors = primaryButtonColors;
        this.secondaryButtonColors = secondaryButtonColors;
        this.tertiaryButtonColors = tertiaryButtonColors;
        this.checkBoxColors = checkBoxColors;
    }

    public LabelColors labelColors() {
        return labelColors;
    }

    public ButtonColors primaryButtonColors() {
        return primaryButtonColors;
    }

    public ButtonColors secondaryButtonColors() {
        return secondaryButtonColors;
    }

    public ButtonColors tertiaryButtonColors() {
        return tertiaryButtonColors;
    }

    public CheckBoxColors checkBoxColors() {
        return checkBoxColors;
    }
}
