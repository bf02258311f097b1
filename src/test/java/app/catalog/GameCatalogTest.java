/*
 * Tests GameCatalog.findEntry matching on mode, region and platform, and that applyCaro rejects a
 * product of another game.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

import app.platform.Settings;
import config.ConfigKeys;

public class GameCatalogTest {

    @Test
    public void findEntryMatchesModeRegionAndPlatformExactly() {
        // A Russian checkers lookup on Google must return the entry with Russian rules, the
        // standard checkers key, and Russian as its only region.
        ProductDef russian = GameCatalog.findEntry(GameMode.CHECKERS, Region.RUSSIAN, Settings.GOOGLE);
        assertEquals("ca-app-pub-0000000000000000~0000000030", russian.adUnitId);
        assertEquals(CheckersVariant.CHECKERS_RUSSIAN, russian.rules);
        assertTrue(russian.ids.contains(ConfigKeys.CHECKERS_STANDARD));
        assertEquals(Collections.singletonList(Region.RUSSIAN), russian.regions);

        // A localized entry without platform matches only a null platform.
        assertEquals("ca-app-pub-0000000000000000~0000000004",
                GameCatalog.findEntry(GameMode.CHESS, Region.CHINESE, null).adUnitId);
        // The same Chinese chess entry is not found once a platform is given, because matching is
        // exact.
        assertNull(GameCatalog.findEntry(GameMode.CHESS, Region.CHINESE, Settings.GOOGLE));
    }

    @Test
    public void firstEntryInCatalogOrderWins() {
        // Slots 1 (Google Play chess) and 2 (the "easychess" Google Play app) share mode, region
        // and platform; the earlier one is returned.
        assertEquals("ca-app-pub-0000000000000000~0000000001",
                GameCatalog.findEntry(GameMode.CHESS, Region.WORLDWIDE, Settings.GOOGLE).adUnitId);
    }

    @Test(expected = RuntimeException.class)
    public void variantIdsAreOnlyAddedToTheirGame() {
        // Applying it to a chess product must throw a RuntimeException.
        GameCatalog.applyCaro(ProductDef.createStd(GameMode.CHESS));
    }
}
