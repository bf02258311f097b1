// Stand-in for Firebase In-App Messaging's impression record (not served here): the campaign shown and
// when.
package app.eventlog;

import java.nio.charset.StandardCharsets;

import app.proto.ProtoMessage;

public class ImpressionEvent extends ProtoMessage {
    public final String campaignId;
    public final long timestampMillis;

    public ImpressionEvent(String campaignId, long timestampMillis) {
        this.campaignId = campaignId;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public byte[] toBytes() {
        return (campaignId + "|" + timestampMillis).getBytes(StandardCharsets.UTF_8);
    }

    public static class Builder extends EventBuilder {
        public Builder(ImpressionEvent event) {
            super(event);
        }
    }
}
