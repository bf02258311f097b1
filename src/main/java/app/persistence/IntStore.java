/*
 * Int values saved and read by string id; puts report success.
 */
package app.persistence;

/** Ints stored under string ids. */
public interface IntStore {
    boolean putInt(String id, int value);

    int getInt(String id);
}
