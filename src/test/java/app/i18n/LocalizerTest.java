/*
 * Checks Localizer.translate for English, which needs no bundle, and for French, using a bundle
 * built from properties files written into a temporary folder.
 */
package app.i18n;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import app.config.PlatformConfig;
import app.logging.LoggerFactory;
import app.system.SystemInfo;
import game.event.EventBusImpl;

/** Translation through the "board_common" bundle: English texts are their own keys, a missing translation shows the key. */
@RunWith(RobolectricTestRunner.class)
public class LocalizerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Localizer localizer(Locale locale) {
        // The context lists "board_common" as its only bundle and fixes the locale the localizer
        // uses.
        LocaleContext context = new LocaleContext(new PlatformConfig(List.of("board_common")), new DefaultKeyMapper(), locale);
        return new Localizer(new SystemInfo(), new LoggerFactory(), null, context, new EventBusImpl<>(Runnable::run));
    }

    @Test
    public void englishUsesTheKeyWithoutBundles() {
        assertEquals("New Game", localizer(Locale.ENGLISH).translate("board_common", "New Game"));
    }

    @Test
    public void missingTranslationFallsBackToTheKey() throws Exception {
        File base = new File(folder.getRoot(), "board_common");
        // An empty base file is written next to the French one; createBundle starts from that base
        // name.
        Files.writeString(new File(folder.getRoot(), "board_common.properties").toPath(), "");
        // The backslash escapes the space, so the key is "New Game".
        Files.writeString(new File(folder.getRoot(), "board_common_fr.properties").toPath(), "New\\ Game=Nouvelle partie\n");
        Localizer french = localizer(Locale.FRENCH);
        // The bundle is put straight into the bundles map instead of being loaded by the
        // localizer.
        french.bundles.put("board_common", I18NBundle.createBundle(new FileHandle(base), Locale.FRENCH));

        assertEquals("Nouvelle partie", french.translate("board_common", "New Game"));
        // Undo has no French entry, so the key itself comes back.
        assertEquals("Undo", french.translate("board_common", "Undo"));
    }
}
