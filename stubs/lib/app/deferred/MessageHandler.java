// Stand-in for Firebase In-App Messaging's metrics logger (not served here): builds the click record
// for a message and the installation, and logs actions to the analytics connector.
package app.deferred;

import android.os.Bundle;

import app.analytics.AnalyticsService;
import app.eventlog.ClickEvent;
import app.messages.Message;
import app.proto.ProtoMessage;
import com.google.android.gms.tasks.Task;

public class MessageHandler {
    /** Where the event records go. */
    public interface Sink {
    }

    /** Gives this installation's id. */
    public interface Installations {
        Task getId();
    }

    public final Sink sink;
    public final Installations installations;
    public final Messaging messaging;
    public final AnalyticsService analytics;

    public MessageHandler(Sink sink, Installations installations, Messaging messaging, AnalyticsService analytics) {
        this.sink = sink;
        this.installations = installations;
        this.messaging = messaging;
        this.analytics = analytics;
    }

    public ProtoMessage.EventBuilder newBuilder(Message message, String installationId) {
        // The message stand-in carries no campaign id, so the record names only the installation.
        return new ProtoMessage.EventBuilder(new ClickEvent(null, installationId));
    }

    public void logEvent(Message message, String name, boolean conversion) {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putBoolean("conversion", conversion);
            analytics.logEvent("fiam", name, params);
        }
    }
}
