/*
 * An EnumMap keyed by AIDifficulty, so it rejects a null key; FreecellHud.onGameWon reads and
 * overwrites its entries.
 */
package app.freecell;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.EnumMap;
import java.util.Map;

/**
 * The best FreeCell score reached per difficulty; a difficulty without an entry has no record yet.
 */
public final class FreecellGameComponent {
    public final Map<AIDifficulty, Integer> bestTimes = new EnumMap<>(AIDifficulty.class);
}
