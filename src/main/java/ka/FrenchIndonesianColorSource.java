/*
 * Stateless singleton ColorSource returning 660, which LanguageColorProvider picks for "fr" and
 * "in".
 */
package ka;

import app.ui.ColorSource;

public final class FrenchIndonesianColorSource implements ColorSource {

    public static final FrenchIndonesianColorSource INSTANCE = new FrenchIndonesianColorSource();

    @Override
    public final int color() {
        return 660;
    }
}
