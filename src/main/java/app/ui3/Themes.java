/*
 * Declares fixed theme lists as constants; each pairs theme names with a board style and a number.
 * Every list opens with an empty-named entry using the list's base style, followed by entries
 * whose numbers never decrease, ending at 100. List.of builds unmodifiable lists that reject null
 * elements, so each constant's contents are fixed once the class is initialised.
 */
package app.ui3;

import app.ui3.ThemeList.ThemeItem;
import java.util.List;
import style.BoardStyles;

/**
 * Registry of the available theme lists.
 */
public final class Themes {

  /**
   * The base style is STANDARD; only "dark" and "galaxy" use other styles.
   */
  public static final ThemeList CLASSIC_THEMES = new ThemeList(
    List.of(
      new ThemeItem("", BoardStyles.STANDARD, 0),
      new ThemeItem("dark", BoardStyles.DARK, 0),
      new ThemeItem("kids", BoardStyles.STANDARD, 0),
      new ThemeItem("totoro", BoardStyles.STANDARD, 20),
      new ThemeItem("mountain", BoardStyles.STANDARD, 20),
      new ThemeItem("galaxy", BoardStyles.ACCENT, 30),
      new ThemeItem("panda", BoardStyles.STANDARD, 40),
      new ThemeItem("gbeach", BoardStyles.STANDARD, 40),
      new ThemeItem("anime", BoardStyles.STANDARD, 80),
      new ThemeItem("kpop", BoardStyles.STANDARD, 90),
      new ThemeItem("yn", BoardStyles.STANDARD, 100)));

  /**
   * Identical to CLASSIC_THEMES except that the first entry uses ALTERNATE instead of STANDARD.
   */
  public static final ThemeList DARK_THEMES = new ThemeList(
    List.of(
      new ThemeItem("", BoardStyles.ALTERNATE, 0),
      new ThemeItem("dark", BoardStyles.DARK, 0),
      new ThemeItem("kids", BoardStyles.STANDARD, 0),
      new ThemeItem("totoro", BoardStyles.STANDARD, 20),
      new ThemeItem("mountain", BoardStyles.STANDARD, 20),
      new ThemeItem("galaxy", BoardStyles.ACCENT, 30),
      new ThemeItem("panda", BoardStyles.STANDARD, 40),
      new ThemeItem("gbeach", BoardStyles.STANDARD, 40),
      new ThemeItem("anime", BoardStyles.STANDARD, 80),
      new ThemeItem("kpop", BoardStyles.STANDARD, 90),
      new ThemeItem("yn", BoardStyles.STANDARD, 100)));

  /**
   * Every entry uses ACCENT except "kids", which stays STANDARD; the number column runs 0, 0, 0,
   * 0, 20 and so on up to 100.
   */
  public static final ThemeList CHESS_THEMES = new ThemeList(
    List.of(
      new ThemeItem("", BoardStyles.ACCENT, 0),
      new ThemeItem("kids", BoardStyles.STANDARD, 0),
      new ThemeItem("chess", BoardStyles.ACCENT, 0),
      new ThemeItem("flowers", BoardStyles.ACCENT, 0),
      new ThemeItem("totoro", BoardStyles.ACCENT, 20),
      new ThemeItem("house", BoardStyles.ACCENT, 30),
      new ThemeItem("cute", BoardStyles.ACCENT, 40),
      new ThemeItem("gpink", BoardStyles.ACCENT, 40),
      new ThemeItem("g", BoardStyles.ACCENT, 80),
      new ThemeItem("kpop", BoardStyles.ACCENT, 90),
      new ThemeItem("goku", BoardStyles.ACCENT, 100)));

  /**
   * All entries use FLOWER except "kids", which keeps
   * STANDARD.
   */
  public static final ThemeList FLOWER_THEMES = new ThemeList(
    List.of(
      new ThemeItem("", BoardStyles.FLOWER, 0),
      new ThemeItem("kids", BoardStyles.STANDARD, 0),
      new ThemeItem("totoro", BoardStyles.FLOWER, 20),
      new ThemeItem("galaxy", BoardStyles.FLOWER, 20),
      new ThemeItem("city", BoardStyles.FLOWER, 30),
      new ThemeItem("painting", BoardStyles.FLOWER, 40),
      new ThemeItem("ronaldo", BoardStyles.FLOWER, 40),
      new ThemeItem("g", BoardStyles.FLOWER, 80),
      new ThemeItem("g2", BoardStyles.FLOWER, 90),
      new ThemeItem("lee", BoardStyles.FLOWER, 100)));

  /**
   * Same names and numbers as FLOWER_THEMES, with PAINTING in place of FLOWER; "kids" again keeps
   * STANDARD.
   */
  public static final ThemeList PAINTING_THEMES = new ThemeList(
    List.of(
      new ThemeItem("", BoardStyles.PAINTING, 0),
      new ThemeItem("kids", BoardStyles.STANDARD, 0),
      new ThemeItem("totoro", BoardStyles.PAINTING, 20),
      new ThemeItem("galaxy", BoardStyles.PAINTING, 20),
      new ThemeItem("city", BoardStyles.PAINTING, 30),
      new ThemeItem("painting", BoardStyles.PAINTING, 40),
      new ThemeItem("ronaldo", BoardStyles.PAINTING, 40),
      new ThemeItem("g", BoardStyles.PAINTING, 80),
      new ThemeItem("g2", BoardStyles.PAINTING, 90),
      new ThemeItem("lee", BoardStyles.PAINTING, 100)));

}
