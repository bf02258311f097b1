/*
 * Gives English difficulty labels, easiest first, by passing all five to AIDifficulty.getObject
 * along with the requested difficulty.
 */
package com.rensalix.serializable.settings;

public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {

    public DefaultAIDifficultyRenderingConfigurator() {
    }

    @Override
    public String getDescription(AIDifficulty difficulty) {
        return AIDifficulty.getObject(difficulty, "Very Easy", "Easy", "Medium", "Hard", "Expert");
    }
}
