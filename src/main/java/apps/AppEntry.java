/*
 * An immutable value holding one catalog app's id, link and name, set once through the
 * constructor.
 */
package apps;

/** Another app of the catalog: its store id, its store link and its shown name. */
public final class AppEntry {
    public final String appId;
    public final String link;
    public final String name;

    public AppEntry(String appId, String link, String name) {
        this.appId = appId;
        this.link = link;
        this.name = name;
    }
}
