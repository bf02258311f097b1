// Stand-in for Firebase In-App Messaging's impression logger (not served here): once the installation id
// is known, the impression is sent to the event sink.
package app.persistence;

import app.deferred.MessageHandler;
import app.deferred.MessageSink;
import app.eventlog.ImpressionEvent;
import app.messages.Message;
import com.google.android.gms.tasks.OnSuccessListener;

public class ImpressionCallback implements OnSuccessListener {
    public final MessageHandler handler;
    public final Message message;
    public final ImpressionEvent.Builder builder;

    public ImpressionCallback(MessageHandler handler, Message message, ImpressionEvent.Builder builder) {
        this.handler = handler;
        this.message = message;
        this.builder = builder;
    }

    @Override
    public void onSuccess(Object installationId) {
        ((MessageSink) handler.sink).send(builder.build().toBytes());
    }
}
