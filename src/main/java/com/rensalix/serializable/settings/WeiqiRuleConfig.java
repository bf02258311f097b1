/*
 * Parses and writes Go rule settings as a comma-separated string of rows, columns and scoring
 * method. The two directions match, so a string written by toCustomSettingsString reads back with
 * the same dimension and method.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * Go rules carried in TwoPlayerBoardGameSettings.customSettings as "rows,columns,SCORING".
 */
public final class WeiqiRuleConfig {

    public enum WeiqiScoringMethod {
        AREA,
        TERRITORY
    }

    private final Dimension dimension;
    private final WeiqiScoringMethod scoringMethod;

    public WeiqiRuleConfig(Dimension dimension, WeiqiScoringMethod scoringMethod) {
        this.dimension = dimension;
        this.scoringMethod = scoringMethod;
    }

    /**
     * Returns null for a null, malformed or unknown string.
     */
    public static WeiqiRuleConfig fromCustomSettingsString(String customSettings) {
        if (customSettings == null) {
            return null;
        }
        // "19,19,AREA" gives three parts; "19,19," splits into only two because trailing empty
        // strings are dropped, so it returns null.
        String[] parts = customSettings.split(",");
        if (parts.length != 3) {
            return null;
        }
        try {
            Dimension dimension = Dimension.of(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
            return new WeiqiRuleConfig(dimension, WeiqiScoringMethod.valueOf(parts[2].trim()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String toCustomSettingsString() {
        return dimension.getNumberOfRows() + "," + dimension.getNumberOfColumns() + "," + scoringMethod.name();
    }

    public Dimension getDimension() {
        return dimension;
    }

    public WeiqiScoringMethod getScoringMethod() {
        return scoringMethod;
    }
}
