/*
 * Holds the available themes as menu entries and maps each theme to a background image file name.
 */
package app.ui3;

import app.ads.UiPalette;
import app.platform.DeviceInfo;
import device.ScreenShape;

import java.util.List;

/**
 * List of available themes.
 */
public class ThemeList {

  public final List<ThemeItem> themes;

  public ThemeList(List<ThemeItem> themes) {
    this.themes = themes;
  }

  public static class ThemeItem implements MenuEntry {
    public final String name;
    public final UiPalette palette;
    public final int index;

    public ThemeItem(String name, UiPalette palette, int index) {
      this.name = name;
      this.palette = palette;
      this.index = index;
    }

    /**
     * An empty name gives "background_tv.jpg" only when the screen is wide and the device is a TV,
     * otherwise "background.jpg". The name "blue" gives "background_blue.jpg".
     */
    public static final String backgroundFor(ThemeItem t, DeviceInfo platform, ScreenShape screenShape) {
      return t.name.isEmpty() ? screenShape.isWide() && platform.isTv() ? "background_tv.jpg" : "background.jpg"
          : "background_" + t.name + ".jpg";
    }
    
    @Override
    public String getLabel() {
        // Uses the same file names as backgroundFor but has no TV case.
        return name.isEmpty() ? "background.jpg" : "background_" + name + ".jpg";
    }

    @Override
    public int getIndex() {
        return index;
    }
  }

}
