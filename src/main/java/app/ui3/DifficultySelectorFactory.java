/*
 * Holds the five providers needed to build a DifficultySelector and checks each one for null as it
 * is stored, so a wiring mistake fails when the factory is constructed. The exception message
 * carries the 1-based position of the offending argument.
 */
package app.ui3;

import text.MessageFormatter;
import javax.inject.Provider;
import app.ai.DifficultyList;
import app.i18n.Localizer;
import app.ui.UiFactory;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class DifficultySelectorFactory {
    public final Provider<UiFactory> widgetsProvider;
    public final Provider<Localizer> localizerProvider;
    public final Provider<TwoPlayerBoardGameSettings> settingsProvider;
    public final Provider<AIDifficultyRenderingConfigurator> aiConfiguratorProvider;
    public final Provider<DifficultyList> difficultyListProvider;

    public DifficultySelectorFactory(Provider<Localizer> localizerProvider, Provider<UiFactory> widgetsProvider, Provider<TwoPlayerBoardGameSettings> settingsProvider, Provider<AIDifficultyRenderingConfigurator> aiConfiguratorProvider, Provider<DifficultyList> difficultyListProvider) {
        // Indexes follow the constructor parameter order, localizer first, not the order in which
        // the fields are declared.
        checkNotNull(localizerProvider, 1);
        this.localizerProvider = localizerProvider;
        checkNotNull(widgetsProvider, 2);
        this.widgetsProvider = widgetsProvider;
        checkNotNull(settingsProvider, 3);
        this.settingsProvider = settingsProvider;
        checkNotNull(aiConfiguratorProvider, 4);
        this.aiConfiguratorProvider = aiConfiguratorProvider;
        checkNotNull(difficultyListProvider, 5);
        this.difficultyListProvider = difficultyListProvider;
    }

    /**
     * Returns the reference unchanged so the check can wrap an expression. On null it throws
     * NullPointerException whose message ends with the index; for example, index 3 means the
     * settings provider was null.
     */
    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        }
        return reference;
    }
}
