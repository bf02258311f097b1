package app.i18n;

import app.launcher.MatchStateFilter;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.actions.InAppReviewAction;
import app.system.SystemInfo;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

import game.event.EventBus;
import game.event.FilteredAction;
import game.event.Marker;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Objects;

/**
 * Holds the current language code and translates texts through the loaded
 * bundles.
 */
public final class Localizer {
    public final Logger log;
    public final LocaleContext settings;
    public final String language;
    public final Map<String, I18NBundle> bundles = new HashMap<>();
    public final AssetManager assets;
    public BitmapFont bigFont;
    public BitmapFont largeFont;
    public BitmapFont hugeFont;
    public BitmapFont smallFont;


    public Localizer(
        SystemInfo systemInfo, LoggerFactory logFactory, AssetManager assets, LocaleContext settings,
        EventBus<Marker> events) {
        this.log = logFactory.create(Localizer.class);
        this.assets = assets;
        this.settings = settings;
        // The language code is read only once, here. If the locale changes later, this Localizer
        // does not see it.
        this.language = settings.locale.getLanguage();
        this.log.debug("System Language Code: " + systemInfo.getSystemLanguage());
        this.log.debug("Language Code: " + language);
        // Every Localizer adds one listener to the bus. The review action runs only for events
        // that pass the TURN_READY filter.
        events.addListener(new FilteredAction(MatchStateFilter.TURN_READY, new InAppReviewAction(this, 4)));
    }

    /**
     * Translates a text through the named bundle.
     *
     * @param bundleName
     *            the name of the bundle which contains the translation.
     * @param key
     *            the text to translate, used as key in the bundle.
     * @return translated text. For English, or when the key is missing, the
     *         key itself is returned.
     */
    public String translate(String bundleName, String key) {
        try {
            // English skips the bundle lookup entirely. The keys must therefore be the English
            // texts, and English works even when no bundles are loaded.
            if (language.equals("en")) {
                return key;
            }
            I18NBundle bundle = bundleFor(bundleName);
            String translated = bundle.get(key);
            // Arabic text is reversed character by character, so "abc" is shown as "cba".
            // StringBuilder.reverse keeps surrogate pairs together.
            if (language.equals("ar")) {
                // For right-to-left languages
                StringBuilder sb = new StringBuilder(translated);
                translated = sb.reverse().toString();
            }
            return translated;
        } catch (MissingResourceException e) {
            log.debug("Do not find key %s", key);
            return key;
        } catch (NullPointerException e) {
            log.debug("There is a problem with key %s", key);
            throw e;
        }
    }

    public final I18NBundle bundleFor(String bundleName) {
        I18NBundle bundle = bundles.get(bundleName);
        // Bundles are never added in this class. Any name not put into the map fails here, and the
        // message includes that name.
        Objects.requireNonNull(bundle, "Resource null: " + bundleName);
        return bundle;
    }

    public BitmapFont getBigFont() {
        // Throws until the font field has been assigned.
        return Objects.requireNonNull(bigFont);
    }

    public BitmapFont getLargeFont() {
        return Objects.requireNonNull(largeFont);
    }

    public BitmapFont headlineFont() {
        return Objects.requireNonNull(hugeFont);
    }

    public BitmapFont title() {
        return getBigFont();
    }

    public BitmapFont body() {
        return getLargeFont();
    }

    /**
     * Loads the bundles named by the platform config (assets i18n/NAME*.properties) for the
     * locale, and the four fonts, all from the language's font file at different scales.
     */
    public void loadAssets() {
        for (String name : settings.platform.bundleNames) {
            assets.load("i18n/" + name, I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(settings.locale));
        }
        assets.finishLoading();
        for (String name : settings.platform.bundleNames) {
            bundles.put(name, assets.get("i18n/" + name, I18NBundle.class));
        }
        smallFont = loadFont(2.2f);
        largeFont = loadFont(2.6f);
        bigFont = loadFont(3.2f);
        hugeFont = loadFont(4.4f);
    }

    private BitmapFont loadFont(float scale) {
        BitmapFont font = new BitmapFont(assets.getFileHandleResolver().resolve(fontFileName()));
        font.getData().setScale(scale);
        font.setUseIntegerPositions(false);
        return font;
    }

    public final String fontFileName() {
        // With DefaultKeyMapper this gives "all_fontBig.fnt" for every language.
        String checkFont = settings.keyMapper.map(language);
        return checkFont + "_fontBig.fnt";
    }
}
