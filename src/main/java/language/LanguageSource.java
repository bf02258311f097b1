/*
 * Implementations answer with one string through language(); nothing here checks its format.
 */
package language;

/** The language code the device asks for, e.g. "de". */
public interface LanguageSource {
    String language();
}
