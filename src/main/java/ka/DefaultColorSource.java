/*
 * Stateless singleton ColorSource whose color() always returns 540; it is the fallback in
 * LanguageColorProvider.
 */
package ka;

import app.ui.ColorSource;

public final class DefaultColorSource implements ColorSource {

    public static final DefaultColorSource INSTANCE = new DefaultColorSource();

    @Override
    public final int color() {
        return 540;
    }
}
