package app.freecell;

/**
 * Storage the FreeCell module hands on.
 */
public interface DataStore {
}
