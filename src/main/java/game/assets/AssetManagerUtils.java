/*
 * Returns an asset from the manager, loading it synchronously first when it is not loaded yet. Any
 * Texture it returns gets linear min and mag filtering on every call.
 */
package game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

import app.logging.DebugLogger;
import app.logging.Logger;

public final class AssetManagerUtils
{
  public static <T> T load(Logger logger, AssetManager assets, String file, Class<T> type)
  {
    if (!assets.isLoaded(file))
    {
      if (logger != null)
        ((DebugLogger)logger).info("[AssetManagerUtils] Asset %s is not loaded. Loading it", file);
      try
      {
        assets.load(file, type);
        assets.finishLoadingAsset(file);
      }
      catch (RuntimeException ex)
      {
        // A failed load returns null instead of throwing, so callers must accept null.
        return null;
      }
    }
    T t = assets.get(file, type);
    if (t instanceof Texture)
    {
      Texture texture = (Texture)t;
      texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
    return t;
  }
}
