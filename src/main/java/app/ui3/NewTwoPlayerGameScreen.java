/*
 * Two-player game settings screen that reuses TwoPlayerSettingsScreen's construction and adds
 * applySettings, which moves the time and board-size pickers to match an existing settings object.
 */
package app.ui3;

import app.catalog.GameMode;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.WeiqiDimension;
import com.rensalix.serializable.settings.WeiqiRuleConfig;
import app.game.GameController;
import geometry.BoardSize;
import app.i18n.Localizer;
import config.SettingsSource;
import app.ui.UiFactory;

@AutoFactory
public class NewTwoPlayerGameScreen extends TwoPlayerSettingsScreen {

    public NewTwoPlayerGameScreen(@Provided Localizer localizer,
                           @Provided UiFactory uiFactory,
                           @Provided SettingsSource optionSource,
                           @Provided GameMode gameMode,
                           GameController controller,
                           BoardSize boardSize) {
        // All collaborators pass straight to the superclass; this class keeps no fields.
        super(localizer, uiFactory, optionSource, gameMode, controller, boardSize);
    }

    /**
     * The time picker is always updated. The size picker changes only in custom mode, and only
     * when the custom settings string yields a rule config whose dimension maps to a
     * WeiqiDimension; otherwise it keeps its current choice.
     */
    @Override
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        TimeConstraints constraints = settings.getTimeConstraints();
        timerBox.setSelectedIndex(indexOf(timeOptions, constraints));
        if (isCustomMode()) {
            // The custom settings string is parsed into a rule config, and the board dimension is
            // read from that config.
            WeiqiRuleConfig ruleConfig = isCustomMode() ?
                    WeiqiRuleConfig.fromCustomSettingsString(settings.getCustomSettings()) : null;
            if (ruleConfig != null) {
                WeiqiDimension dimension = WeiqiDimension.fromDimension(ruleConfig.getDimension());
                if (dimension != null) {
                    sizeBox.setSelectedIndex(indexOf(sizeOptions, dimension));
                }
            }
        }
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getTitle() {
        return "New 2 Player Game";
    }

    @Override
    public void onHide() {}

}
