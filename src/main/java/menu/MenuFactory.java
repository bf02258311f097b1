/*
 * Carries what the menu bar is assembled from: the game's and the play menu's extra items, replay
 * and language options, the rating starter and the app catalog loader. It also makes items: item
 * wraps the action for the render thread, while appItem opens another app's link directly. All
 * fields are set once by the constructor.
 */
package menu;

import com.badlogic.gdx.Gdx;

import apps.AppEntry;
import app.platform.Settings;
import data.CatalogLoader;
import app.startup.Starter;

/** What the desktop menu bar is built from, and how its items are made. */
public final class MenuFactory {
    public final MenuSource extraGameItems;
    public final MoveSource extraPlayItems;
    public final Config config;
    public final LanguageOption languageOption;
    public final Starter ratingPrompt;
    public final CatalogLoader appCatalog;

    public MenuFactory(MenuSource extraGameItems, MoveSource extraPlayItems, Config config,
                       LanguageOption languageOption, Starter ratingPrompt, CatalogLoader appCatalog) {
        this.extraGameItems = extraGameItems;
        this.extraPlayItems = extraPlayItems;
        this.config = config;
        this.languageOption = languageOption;
        this.ratingPrompt = ratingPrompt;
        this.appCatalog = appCatalog;
    }

    /** A menu item whose action runs on the game's render thread. */
    public MenuItem item(String label, Character shortcut, Runnable action) {
        // The action is not run when the item is chosen; it is posted with Gdx.app.postRunnable,
        // so it runs on the libGDX render thread before the next frame, whatever thread invoked
        // the item.
        return MenuItem.create(label, shortcut, () -> Gdx.app.postRunnable(action));
    }

    /** A menu item that opens another app's store page. */
    public MenuItem appItem(Settings platform, AppEntry app) {
        // The label is the entry's name, there is no shortcut, and the link is opened straight
        // away with Gdx.net rather than posted to the render thread.
        return MenuItem.create(app.name, null, () -> Gdx.net.openURI(app.link));
    }

    public static final class Config {
        public final boolean replayEnabled;

        public Config(boolean replayEnabled) {
            this.replayEnabled = replayEnabled;
        }
    }

    /** The language item: shown when enabled, labelled by the language's text number. */
    public static final class LanguageOption {
        public final boolean enabled;
        public final int language;

        public LanguageOption(boolean enabled, int language) {
            this.enabled = enabled;
            this.language = language;
        }
    }
}
