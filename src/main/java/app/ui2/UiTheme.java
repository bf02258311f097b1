package app.ui2;

/** The UI theme UiFactory is built with; the colours themselves come from the palette (app.ads.UiPaletteHolder). */
public final class UiTheme {
}
