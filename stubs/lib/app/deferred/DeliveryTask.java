// Stand-in for Firebase In-App Messaging's click notification (not served here).
package app.deferred;

import app.messages.Message;
import app.messages.Trigger;

public class DeliveryTask implements Runnable {
    public final Messaging.ClickListenerEntry entry;
    public final Message message;
    public final Trigger trigger;
    public final int kind;

    public DeliveryTask(Messaging.ClickListenerEntry entry, Message message, Trigger trigger, int kind) {
        this.entry = entry;
        this.message = message;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public void run() {
        entry.listener.messageClicked(message, trigger);
    }
}
