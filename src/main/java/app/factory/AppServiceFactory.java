/*
 * Supplies a new AssetManager, a per-difficulty leaderboard table or a license constant. Each path
 * checks only that the module, cast to the type its case expects, is not null.
 */
package app.factory;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.settings.AIDifficulty;

import app.catalog.LicenseType;
import app.games.multiplayer.DifficultyLeaderboards;
import items.ItemFactory;
import app.scores.LeaderboardConfig;

import java.util.HashMap;
import java.util.Objects;
import javax.inject.Provider;

/**
 * switchId picks the value: 0 and 1 build new objects on every call, and any other value returns
 * LicenseType.FREE.
 */
public final class AppServiceFactory implements Provider {
  public final Object module;
  public final int switchId;

  public AppServiceFactory(Object module, int switchId) {
    this.switchId = switchId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        Objects.requireNonNull((ApplicationModule) module);
        return new AssetManager();
      }
      case 1: {
        Objects.requireNonNull((ItemFactory) module);
        // Position i pairs with the i-th AIDifficulty in declaration order, so reordering either
        // this array or the enum changes which difficulty gets which id.
        String[] leaderboardIds = {"NONE", "YOUR_LEADERBOARD_ID_1", "NONE", "NONE", "NONE"};
        int length = AIDifficulty.values().length;
        // Guava's checkState throws IllegalStateException unless the enum has exactly five
        // constants, which keeps the array and the enum the same length.
        com.google.common.base.Preconditions.checkState(5 == length);
        HashMap<AIDifficulty, LeaderboardConfig> map = new HashMap<>();
        AIDifficulty[] difficulties = AIDifficulty.values();
        int i = 0;
        // One leaderboard per difficulty, in declaration order
        for (AIDifficulty difficulty : difficulties) {
          // Bounds the index at 4, so leaderboardIds is never read past its end.
          if (i >= 5) {
            break;
          }
          String leaderboardId = leaderboardIds[i];
          map.put(difficulty, new LeaderboardConfig(leaderboardId, 1, 1));
          i++;
        }
        // A new map and a new DifficultyLeaderboards are built on every call. The second config is
        // held apart from the per-difficulty map.
        return new DifficultyLeaderboards(map, new LeaderboardConfig("YOUR_LEADERBOARD_ID_2", 1, 1));
      }
      default: {
        Objects.requireNonNull((ItemFactory) module);
        return LicenseType.FREE;
      }
    }
  }
}
