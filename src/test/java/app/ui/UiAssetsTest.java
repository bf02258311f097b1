/*
 * Loads the app's assets from the APK assets folder through libGDX's Android file backend, with
 * natives and GL objects supplied by GdxHost, so missing or undecodable files fail here. The first
 * test loads the skin through AssetManager and checks every font and widget style the screens look
 * up, then the fonts and the i18n bundle used for localisation. The second test gathers image
 * names from a fixed list, every theme list and the whole card deck, and loads each one as a
 * Texture. It then checks the card sound and the cross-promotion icon.
 */
package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import app.platform.Settings;
import app.ui3.ThemeList;
import app.ui3.Themes;
import cards.Card;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.I18NBundle;
import com.rensalix.host.GdxHost;
import data.CatalogLoader;
import game.assets.AssetManagerUtils;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import promo.PromoInfo;
import promo.PromoResolver;

/** The app's own assets, read from the APK's assets as on a device: the skin, fonts and bundle the start loads, and every image the screens name. */
@RunWith(RobolectricTestRunner.class)
public class UiAssetsTest {
    Application app;
    AssetManager assets;

    @Before
    public void host() {
        // Font and texture decoding in libGDX runs native code, so natives are loaded before any
        // asset is touched.
        GdxHost.loadNatives();
        app = RuntimeEnvironment.getApplication();
        // Internal file handles resolve against the Android AssetManager, so Gdx.files.internal
        // reads exactly what the APK ships.
        Gdx.files = new DefaultAndroidFiles(app.getAssets(), app, false);
        // Both GL slots receive the same object, so code that reads either one finds it.
        Gdx.gl = Gdx.gl20 = GdxHost.gl(GL20.class);
        Gdx.app = GdxHost.gl(com.badlogic.gdx.Application.class);
        Gdx.graphics = GdxHost.gl(com.badlogic.gdx.Graphics.class);
        // A new AssetManager uses the internal-file resolver by default, so every name in these
        // tests loads from the APK assets.
        assets = new AssetManager();
    }

    @Test
    public void skinFontsAndBundleLoadAsTheStartLoadsThem() {
        // UiFactory's setup (SetupTask) and ProfilePage: the skin, its fonts and the styles they ask for.
        assets.load("neon-ui.json", Skin.class);
        // Blocks until the skin and the atlas and fonts it depends on are loaded.
        assets.finishLoading();
        Skin skin = assets.get("neon-ui.json", Skin.class);
        for (String font : List.of("font", "font-over", "font-pressed")) {
            assertNotNull(font, skin.get(font, BitmapFont.class));
        }
        for (Class<?> style : List.of(TextButton.TextButtonStyle.class, ImageButton.ImageButtonStyle.class, CheckBox.CheckBoxStyle.class,
                ScrollPane.ScrollPaneStyle.class, Window.WindowStyle.class, Label.LabelStyle.class)) {
            assertNotNull(style.getName(), skin.get(style));
        }
        // SelectBox styles its dropdown list through a nested ListStyle, so that style's selection
        // drawable is checked on its own.
        assertNotNull(skin.get(SelectBox.SelectBoxStyle.class).listStyle.selection);
        assertNotNull(skin.get("default-horizontal", Slider.SliderStyle.class));
        // The constructor looks up the skin's "default-horizontal" ProgressBarStyle and throws if
        // it is missing, so building the bar is the whole check.
        new ProgressBar(0, 100, 0.2f, false, skin);
        // Localizer: the language's font, and the bundle for a language without its own file (the base answers).
        new BitmapFont(assets.getFileHandleResolver().resolve("all_fontBig.fnt"));
        new BitmapFont(Gdx.files.internal("digital7.fnt"));
        assets.load("i18n/board_common", I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(new Locale("ko")));
        assets.finishLoading();
        assertNotNull(assets.get("i18n/board_common", I18NBundle.class));
    }

    @Test
    public void everyImageTheScreensNameDecodes() throws Exception {
        // A mutable copy, because theme labels and card image names are appended to it below.
        List<String> names = new ArrayList<>(List.of("splashimage.jpg", "background_tv.jpg", "selector.png", "no_selector.png",
                "classicBorderHalf.png", "classicBorderHalfInverse.png", "cardEmpty.png", "cardEmptyWithA.png", "cardHighlight.png",
                "freecellButton.png", "emoWon.png", "freecellTutorialEnglish.jpg"));
        for (ThemeList list : List.of(Themes.CLASSIC_THEMES, Themes.DARK_THEMES, Themes.CHESS_THEMES, Themes.FLOWER_THEMES, Themes.PAINTING_THEMES)) {
            for (ThemeList.ThemeItem theme : list.themes) {
                names.add(theme.getLabel());
            }
        }
        for (Card card : Card.DECK.cards) {
            // One image name for each card in Card.DECK.cards, 52 in all as CardRulesTest checks.
            names.add(new app.cards.ImageNames().getImageName(card));
        }
        for (String name : names) {
            // A non-null Texture for each name means the file exists and decodes; the name is the
            // assert message, so a failure says which file.
            assertNotNull(name, AssetManagerUtils.load(null, assets, name, Texture.class));
        }
        // The sound is only required to exist and be non-empty; it is not decoded.
        assertTrue(Gdx.files.internal("cardMove.mp3").length() > 0);
        // The cross-promotion dialog's app and its icon, decoded by Android as AndroidLauncher does.
        PromoInfo promo = new PromoResolver(Locale.ENGLISH).resolve(new CatalogLoader(), Settings.GOOGLE);
        // The resolver must find an app to promote for English on Settings.GOOGLE, otherwise
        // promo.app has no icon to open.
        assertTrue(promo.available);
        // try-with-resources closes the asset stream once decoding is done.
        try (InputStream in = app.getAssets().open(promo.app.iconAsset)) {
            assertNotNull(Drawable.createFromResourceStream(app.getResources(), new TypedValue(), in, null));
        }
    }
}
