/*
 * Contract for an object that offers a no-argument refresh call.
 */
package app.ui3;

public interface Refreshable {

    void refresh();

}
