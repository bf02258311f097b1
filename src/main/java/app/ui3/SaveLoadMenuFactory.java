package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.i18n.Localizer;
import app.platform.Settings;
import app.storage.SavedGameKeys;
import app.ui.UiFactory;

import javax.inject.Provider;

/**
 * A factory for creating SaveLoadMenu objects.
 */
public final class SaveLoadMenuFactory {

	public final Provider<SavedGameKeys> saveDataProvider;
	public final Provider<UiFactory> buttonFactoryProvider;
	public final Provider<Localizer> localizerProvider;
	public final Provider<Settings> orientationProvider;

	/**
	 * Instantiates a new save load menu factory.
	 *
	 * @param saveDataProvider the save data provider
	 * @param buttonFactoryProvider the button factory provider
	 * @param localizerProvider the localizer provider
	 * @param orientationProvider the platform settings provider
	 */
	public SaveLoadMenuFactory(
			Provider<SavedGameKeys> saveDataProvider,
			Provider<UiFactory> buttonFactoryProvider,
			Provider<Localizer> localizerProvider,
			Provider<Settings> orientationProvider) {
		super();
		// Each provider is checked before it is stored. A null argument throws with its 1-based
		// position; for example, a null localizerProvider reports "Argument index: 3".
		requireArgument(saveDataProvider, 1);
		this.saveDataProvider = saveDataProvider;
		requireArgument(buttonFactoryProvider, 2);
		this.buttonFactoryProvider = buttonFactoryProvider;
		requireArgument(localizerProvider, 3);
		this.localizerProvider = localizerProvider;
		requireArgument(orientationProvider, 4);
		this.orientationProvider = orientationProvider;
	}

	public SaveLoadMenu create(GameController controller, BoardSize size) {
		return new SaveLoadMenu(saveDataProvider.get(), buttonFactoryProvider.get(), localizerProvider.get(), orientationProvider.get(), requireArgument(controller, 1), requireArgument(size, 2));
	}

	/**
	 * Throws if an argument is null.
	 *
	 * @param <T> the generic type
	 * @param tInstance the argument
	 * @param index the index of the argument
	 * @return the argument
	 */
	public static <T> T requireArgument(T tInstance, int index) {
                // Returning the argument allows it to be checked and assigned in one expression.
                if (tInstance == null) {
                        throw new NullPointerException(
                                "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
                }
		return tInstance;
	}

}
