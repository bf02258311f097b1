/*
 * Receives strings one at a time through a single callback.
 */
package app.tileview;

public interface StringListener {

    void onString(String s);

}
