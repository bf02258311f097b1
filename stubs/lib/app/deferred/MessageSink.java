// Stand-in for Firebase In-App Messaging's event transport (not served here): keeps the logged event
// records it is sent, in order.
package app.deferred;

import java.util.ArrayList;
import java.util.List;

public class MessageSink implements MessageHandler.Sink {
    public final List<byte[]> sent = new ArrayList<>();

    public void send(byte[] record) {
        sent.add(record);
    }
}
