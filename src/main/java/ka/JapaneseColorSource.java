/*
 * Stateless singleton ColorSource returning 700, which LanguageColorProvider picks for "ja".
 */
package ka;

import app.ui.ColorSource;

public final class JapaneseColorSource implements ColorSource {

    public static final JapaneseColorSource INSTANCE = new JapaneseColorSource();

    @Override
    public final int color() {
        return 700;
    }
}
