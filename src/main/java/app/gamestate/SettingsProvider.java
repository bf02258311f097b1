/*
 * Supplies the two-player board game settings through a single getter, getSettings.
 */
package app.gamestate;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public interface SettingsProvider {

    TwoPlayerBoardGameSettings getSettings();

}
