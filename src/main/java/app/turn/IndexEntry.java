/*
 * Fields are set once and never checked. payload is typed Object, and nothing here ties its type
 * to kind.
 */
package app.turn;

/**
 * One entry of the app index: a title, its id (e.g. "locale_de"), a kind and an optional payload.
 */
public final class IndexEntry {
    public final String name;
    public final String id;
    public final int kind;
    public final Object payload;

    public IndexEntry(String name, String id, int kind, Object payload) {
        this.name = name;
        this.id = id;
        this.kind = kind;
        this.payload = payload;
    }
}
