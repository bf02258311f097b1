// Stand-in for Firebase In-App Messaging's listener registry (not served here): the click and
// impression listeners the app registered, told on the shared executor.
package app.deferred;

import app.messages.Message;
import app.messages.Trigger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Messaging {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public interface ClickListener {
        void messageClicked(Message message, Trigger trigger);
    }

    public interface ImpressionListener {
        void impressionDetected(Message message);
    }

    public static final class ClickListenerEntry {
        public final ClickListener listener;

        public ClickListenerEntry(ClickListener listener) {
            this.listener = listener;
        }
    }

    public static final class ImpressionListenerEntry {
        public final ImpressionListener listener;

        public ImpressionListenerEntry(ImpressionListener listener) {
            this.listener = listener;
        }
    }

    public final Map<Object, ClickListenerEntry> clickListeners = new LinkedHashMap<>();
    public final Map<Object, ImpressionListenerEntry> impressionListeners = new LinkedHashMap<>();
}
