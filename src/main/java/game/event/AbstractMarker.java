/*
 * A marker event with no members, open for subclassing.
 */
package game.event;

public class AbstractMarker implements Marker {
}
