// Stand-in for Firebase In-App Messaging's displayed message (not served here).
package app.messages;

public class Message {
    public final Metadata metadata;

    public Message(Metadata metadata) {
        this.metadata = metadata;
    }

    public static class Metadata {
        public final boolean testMessage;

        public Metadata(boolean testMessage) {
            this.testMessage = testMessage;
        }
    }
}
