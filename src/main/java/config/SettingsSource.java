package config;

/** Source of the two-player game settings screen; the screen takes it but reads nothing from it. */
public final class SettingsSource {
}
