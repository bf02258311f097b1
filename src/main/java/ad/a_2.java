package ad;

/**
 * The shrunk name under which the factories declare their providers; joined to the served
 * javax.inject.Provider by extending it, so either name serves where the other is asked for.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
