/*
 * A TextProvider whose text is the empty string on every call.
 */
package app.factory;

public class EmptyStringProvider implements TextProvider {
  @Override
  public String getText() {
    return "";
  }
}
