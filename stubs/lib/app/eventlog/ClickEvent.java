// Stand-in for Firebase In-App Messaging's logged campaign event (not served here): campaign,
// installation and event type, written as "campaign|installation|TYPE".
package app.eventlog;

import java.nio.charset.StandardCharsets;

import app.proto.ProtoMessage;

public class ClickEvent extends ProtoMessage {
    public final String campaignId;
    public final String installationId;
    public EventKind eventType;

    public ClickEvent(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    public static void setEventType(ClickEvent event, EventKind kind) {
        event.eventType = kind;
    }

    @Override
    public byte[] toBytes() {
        return (campaignId + "|" + installationId + "|" + eventType).getBytes(StandardCharsets.UTF_8);
    }
}
