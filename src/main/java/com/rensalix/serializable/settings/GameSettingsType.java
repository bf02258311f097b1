/*
 * Distinguishes one-player, two-player and network game settings.
 */
package com.rensalix.serializable.settings;

public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK
}
