/*
 * A single method that turns a language code into a file-name prefix.
 */
package app.i18n;

/** Maps a language code to the prefix of its font and bundle files. */
public interface KeyMapper {
    String map(String language);
}
