/*
 * refresh only opens this app's own store page through the shared AppCatalog and keeps no other
 * state.
 */
package platform;

/** On the instant channel: offers the installed app by opening its store page. */
public class BoardPicker {
    public final AppCatalog catalog;

    public BoardPicker(AppCatalog catalog) {
        this.catalog = catalog;
    }

    public void refresh() {
        catalog.openStorePage();
    }
}
