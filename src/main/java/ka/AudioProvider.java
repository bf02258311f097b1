/*
 * Returns one of three dependencies, picked by the id fixed at construction. It fetches the value
 * from the wrapped provider and casts it to an AudioManager, an AutosaveHandler or an AudioSource.
 * Each branch null-checks the module and the value, then returns the value unchanged.
 */
package ka;

import audio.AudioManager;
import javax.inject.Provider;
import app.session.AutosaveHandler;
import sound.AudioSource;

import java.util.Objects;

public final class AudioProvider implements Provider {
  /**
   * Ids 0 and 1 pick fixed branches; any other id, negative ones included, takes the AudioSource
   * branch.
   */
  public final int id;

  public final BaseModule module;

  public final Provider provider;

  public AudioProvider(BaseModule module, Provider provider, int id) {
    this.id = id;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        BaseModule module = this.module;
        // The wrapped provider runs before both null checks, so its work happens even if module is
        // null.
        AudioManager audioManager = (AudioManager) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(audioManager, "Cannot return null from a non-@Nullable @Provides method");
        return audioManager;
      }
      case 1: {
        BaseModule module = this.module;
        AutosaveHandler autosaveHandler = (AutosaveHandler) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(autosaveHandler, "Cannot return null from a non-@Nullable @Provides method");
        return autosaveHandler;
      }
      default: {
        BaseModule module = this.module;
        AudioSource audioSource = (AudioSource) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(audioSource, "Cannot return null from a non-@Nullable @Provides method");
        return audioSource;
      }
    }
  }
}
