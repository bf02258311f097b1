/*
 * Names the board coordinate whose view should be redrawn, under the refresh-view event type; the
 * coordinate is stored unchecked.
 */
package game.event;

import com.rensalix.serializable.tile.Coordinate;

public final class RefreshViewEvent implements GameEvent {

    public final Coordinate coordinate;

    public RefreshViewEvent(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public EventType getType() {
        return EventType.REFRESH_VIEW;
    }
}
