package game.event;

/**
 * Empty marker, with no information.
 */
public class EmptyMarker implements Marker {
}
