/*
 * Lets each game choose the label key shown for an AI difficulty level.
 */
package com.rensalix.serializable.settings;

/**
 * Gives the text key shown for a difficulty; screens translate it in the board_common table.
 */
public interface AIDifficultyRenderingConfigurator {
    String getDescription(AIDifficulty difficulty);
}
