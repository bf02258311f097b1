/*
 * Implementations decide the text; callers read it only through getText.
 */
package app.factory;

/** Supplies one text. */
public interface TextProvider {
  String getText();
}
