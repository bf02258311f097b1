// Stand-in for the protobuf-lite message base of Firebase In-App Messaging's event log (not served here):
// a message writes itself as bytes, and a builder edits one.
package app.proto;

public abstract class ProtoMessage {
    public abstract byte[] toBytes();

    public static class EventBuilder {
        public ProtoMessage event;

        public EventBuilder(ProtoMessage event) {
            this.event = event;
        }

        /** Protobuf-lite makes the message writable here; these messages always are. */
        public void prepare() {
        }

        public ProtoMessage build() {
            return event;
        }
    }
}
