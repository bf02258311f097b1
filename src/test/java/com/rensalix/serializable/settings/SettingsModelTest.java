/*
 * Checks that the settings factories give each side its clock and that the Go rule config survives
 * a round trip through its custom settings string.
 */
package com.rensalix.serializable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

public class SettingsModelTest {

    @Test
    public void timeConstraintsGiveEachSideItsClock() {
        TwoPlayerMutableTimeProfile five = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_5).getMutableTimeProfile();
        assertFalse(five.isNoTimeLimit());
        // TIME_5 gives each side 300 on its clock.
        assertEquals(300, five.getTimeLeft(GameSide.FIRST));
        assertEquals(300, five.getTimeLeft(GameSide.SECOND));

        assertTrue(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME).getMutableTimeProfile().isNoTimeLimit());

        TwoPlayerMutableTimeProfile endless = TwoPlayerBoardGameSettings
                .onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF).getMutableTimeProfile();
        // TIME_INF is checked only as more than a day's seconds, 86400.
        assertTrue(endless.getTimeLeft(GameSide.FIRST) > 24 * 3600);
    }

    @Test
    public void customSettingsCarryTheGoRules() {
        WeiqiRuleConfig config = new WeiqiRuleConfig(WeiqiDimension.DIMENSION_13.toDimension(),
                WeiqiRuleConfig.WeiqiScoringMethod.AREA);
        // Round trip: the config is written to a string and read back, keeping the 13 by 13 size
        // and the AREA scoring method.
        WeiqiRuleConfig back = WeiqiRuleConfig.fromCustomSettingsString(config.toCustomSettingsString());
        assertEquals(Dimension.of(13, 13), back.getDimension());
        assertEquals(WeiqiRuleConfig.WeiqiScoringMethod.AREA, back.getScoringMethod());
        // A null string, one of another kind, and one with an unknown scoring name all read back
        // as null.
        assertNull(WeiqiRuleConfig.fromCustomSettingsString(null));
        assertNull(WeiqiRuleConfig.fromCustomSettingsString("currentchallenge"));
        assertNull(WeiqiRuleConfig.fromCustomSettingsString("13,13,NONE"));
    }
}
