// Stand-in for Firebase In-App Messaging's per-message callbacks (not served here): the message on
// screen and the logger its clicks and impressions go to.
package app.deferred;

import app.messages.Message;

public class MessageScheduler {
    public final MessageHandler handler;
    public final Message message;

    public MessageScheduler(MessageHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }
}
