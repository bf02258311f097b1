/*
 * A final marker event declaring no fields, only a two-float constructor.
 */
package game.event;

public final class SizeMarker implements Marker {

    public SizeMarker(float newWidth, float newHeight) {
    }
}
