/*
 * Immutable splash settings filled once by the constructor. No value is checked, so a negative
 * duration or a null colour is kept as given.
 */
package app.ui3;

import com.badlogic.gdx.graphics.Color;

/** Splash screen set-up: whether it shows, its image, background colour and time on screen (s). */
public final class LoadingConfiguration {
    public final boolean enabled;
    public final String texturePath;
    public final Color backgroundColor;
    public final float duration;

    public LoadingConfiguration(boolean enabled, String texturePath, Color backgroundColor, float duration) {
        this.enabled = enabled;
        this.texturePath = texturePath;
        this.backgroundColor = backgroundColor;
        this.duration = duration;
    }
}
