/*
 * Supplies MenuPages or a GameDatabase by passing through the wrapped provider's value, and for id
 * 1 builds the app's whole menu from a MenuFactory. That build reads the factory's config, extra
 * item lists, language option, rating prompt and app catalog. It assembles three sections in fixed
 * order, Game, Play and Store, and wraps them in a MenuHolder.
 */
package ka;

import apps.AppEntry;
import collect.FixedList;
import commands.LoadAction;
import commands.ReplayAction;
import commands.SaveAction;
import db.GameDatabase;
import deferred.DeferredCallback;
import deferred.LanguageAction;
import app.startup.Starter;
import history.UndoAction;
import javax.inject.Provider;
import menu.MenuFactory;
import menu.MenuHolder;
import menu.MenuItem;
import menu.MenuSection;
import pages.MenuPages;
import app.platform.Settings;
import app.scheduling.ActionRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MenuProvider implements Provider {
  public final int id;

  public final AppModule module;

  public final Provider provider;

  public MenuProvider(AppModule module, Provider provider, int id) {
    this.id = id;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        AppModule module = this.module;
        MenuPages pages = (MenuPages) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(pages, "Cannot return null from a non-@Nullable @Provides method");
        return pages;
      }
      case 1: {
        AppModule module = this.module;
        MenuFactory factory = (MenuFactory) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(factory);
        // Factory-supplied game items come first, then a separator, so the separator appears even
        // when that list is empty.
        ArrayList<MenuItem> gameItems = new ArrayList<>();
        gameItems.addAll(factory.extraGameItems.getItems());
        gameItems.add(MenuItem.separator());
        // With replay disabled and no extra items, the Game section holds just a separator, Save
        // Game and Load Game.
        if (factory.config.replayEnabled) {
          gameItems.add(factory.item("Replay Game", Character.valueOf('R'), ReplayAction.INSTANCE));
        }
        gameItems.add(factory.item("Save Game", Character.valueOf('S'), SaveAction.INSTANCE));
        gameItems.add(factory.item("Load Game", Character.valueOf('L'), LoadAction.INSTANCE));
        MenuSection gameSection = new MenuSection("Game", gameItems);
        ArrayList playItems = new ArrayList<>();
        playItems.add(factory.item("Undo", Character.valueOf('Z'), UndoAction.INSTANCE));
        // Undo and Full Screen are always present in this section; extra play items are added only
        // when there are some, behind their own separator.
        playItems.add(factory.item("Full Screen", Character.valueOf('F'), new DeferredCallback(factory, 4)));
        List<MenuItem> extraPlayItems = factory.extraPlayItems.getItems();
        if (!extraPlayItems.isEmpty()) {
          playItems.add(MenuItem.separator());
          playItems.addAll(extraPlayItems);
        }
        if (factory.languageOption.enabled) {
          playItems.add(MenuItem.separator());
          // The language entry has no shortcut key, and its label is derived from the language
          // option's language value.
          playItems.add(factory.item(androidx.fragment.app.a_2.g(factory.languageOption.language), null, LanguageAction.INSTANCE));
        }
        MenuSection playSection = new MenuSection("Play", playItems);
        Settings ios = Settings.IOS;
        Settings osx = Settings.OSX;
        ArrayList<MenuItem> storeItems = new ArrayList<>();
        // A null rating prompt throws here, before any Store item is created.
        Starter ratingPrompt = factory.ratingPrompt;
        Objects.requireNonNull(ratingPrompt);
        storeItems.add(MenuItem.create("Love this game? Please rate it.", null, new ActionRunnable(ratingPrompt, 5)));
        // Other apps are listed per platform, each group behind a separator.
        List<AppEntry> osxApps = factory.appCatalog.load(osx);
        // An empty catalog for a platform adds neither a separator nor items, so with both empty
        // the Store section holds only the rating item.
        if (!osxApps.isEmpty()) {
          storeItems.add(MenuItem.separator());
          for (AppEntry app : osxApps) {
            storeItems.add(factory.appItem(osx, app));
          }
        }
        // The OSX group is always listed before the iOS group.
        List<AppEntry> iosApps = factory.appCatalog.load(ios);
        if (!iosApps.isEmpty()) {
          storeItems.add(MenuItem.separator());
          for (AppEntry app : iosApps) {
            storeItems.add(factory.appItem(ios, app));
          }
        }
        FixedList sections = FixedList.of(gameSection, playSection, new MenuSection("Store", storeItems));
        // Unlike the other branches, this result gets no null check, since it is constructed here.
        return new MenuHolder(sections);
      }
      default: {
        AppModule module = this.module;
        GameDatabase database = (GameDatabase) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
      }
    }
  }
}
