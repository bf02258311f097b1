/*
 * Flags are set, checked and removed by id, and writes report success.
 */
package app.persistence;

/**
 * Named on/off flags that persist between runs.
 */
public interface FlagStore {

    boolean setFlag(String id);

    boolean hasFlag(String id);

    boolean remove(String id);
}
