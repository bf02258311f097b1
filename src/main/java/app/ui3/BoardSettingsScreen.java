package app.ui3;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Abstract screen that can receive two-player board game settings.
 */
public abstract class BoardSettingsScreen extends ScreenBase {

	/**
	 * Applies the given settings to this screen.
	 *
	 * @param config the settings to apply
	 */
	public abstract void applySettings(TwoPlayerBoardGameSettings config);

}
