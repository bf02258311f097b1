// Stand-in for Firebase In-App Messaging's impression notification (not served here).
package app.deferred;

import app.eventlog.ImpressionEvent;
import app.messages.Message;

public class ImpressionTask implements Runnable {
    public final Messaging.ImpressionListenerEntry entry;
    public final Message message;
    public final ImpressionEvent.Builder builder;

    public ImpressionTask(Messaging.ImpressionListenerEntry entry, Message message, ImpressionEvent.Builder builder) {
        this.entry = entry;
        this.message = message;
        this.builder = builder;
    }

    @Override
    public void run() {
        entry.listener.impressionDetected(message);
    }
}
