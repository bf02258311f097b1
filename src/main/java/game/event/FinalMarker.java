/*
 * A marker event with no members that cannot be subclassed.
 */
package game.event;

public final class FinalMarker implements Marker {
}
