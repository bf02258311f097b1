/*
 * Carries no data; it only reports the dynamic-sharing-link-created event type.
 */
package game.event;

public final class DynamicSharingLinkEvent implements GameEvent {

    public DynamicSharingLinkEvent() {
    }

    @Override
    public EventType getType() {
        return EventType.DYNAMIC_SHARING_LINK_CREATED;
    }
}
