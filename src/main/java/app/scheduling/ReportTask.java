/*
 * Holds a target and a payload for four callbacks. call() records dropped log events, and
 * onFailure() falls back to the intent's data URI as a deep link. run() handles a message click
 * for kind 1 and caches a request for any other kind. test() flags cached records as expired.
 */
package app.scheduling;

import android.content.Intent;
import android.net.Uri;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.OnFailureListener;
import com.rensalix.AndroidLauncher;

import app.deferred.CachedRecord;
import app.deferred.DeliveryTask;
import app.deferred.MessageHandler;
import app.deferred.MessageScheduler;
import app.deferred.Messaging;
import app.deferred.RecordFetcher;
import app.deferred.Request;
import app.factory.GameComponent;

import app.sync.TaskQueue;

import app.observable.Holder;

import app.messages.Message;
import app.messages.Trigger;
import app.messages.Window;

import java.util.Map;
import java.util.Objects;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

public final class ReportTask implements TaskQueue.Task, Action, Predicate, OnFailureListener {
    final public Object payload;
    final public Object target;
    final public int kind;
    public ReportTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public Object call() {
        final SyncManager manager = (SyncManager) this.target;
        final Map<String, Integer> map = (Map<String, Integer>) this.payload;
        // Each map entry becomes one dropped-event record with its count, its key and the
        // invalid-payload reason; an empty map records nothing.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            manager.reporter.recordLogEventDropped(
                    entry.getValue(),
                    LogEventDropped.Reason.INVALID_PAYLOD,
                    entry.getKey()
            );
        }
        return null;
    }

    @Override
    public void onFailure(Exception failure) {
        final AndroidLauncher.AppDelegate delegate = (AndroidLauncher.AppDelegate) this.target;
        final Intent data = (Intent) this.payload;
        // The failure itself is ignored. A null intent, or any other RuntimeException, is caught
        // and no link is handled.
        try {
            final Uri uri = data.getData();
            if (uri != null) {
                ((GameComponent) delegate.component).getStyleProvider().handle(uri.toString());
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                final MessageScheduler scheduler = (MessageScheduler) this.target;
                final Trigger trigger = (Trigger) this.payload;
                final MessageHandler handler = scheduler.handler;
                final Message message = scheduler.message;
                // For real messages the click event is built once the installation id arrives,
                // through EventTask kind 2, while the fiam_action event is logged right away
                // without waiting for the id.
                if (!message.metadata.testMessage) {
                    handler.installations.getId().addOnSuccessListener(new EventTask(handler, message, 2));
                    handler.logEvent(message, "fiam_action", true);
                }
                // Click listeners are notified for test messages too, each through its own
                // DeliveryTask on the shared executor.
                for (Messaging.ClickListenerEntry entry : handler.messaging.clickListeners.values()) {
                    Messaging.executor.execute(new DeliveryTask(entry, message, trigger, 0));
                }
                break;
            default:
                final RecordFetcher fetcher = (RecordFetcher) this.target;
                final Request payload = (Request) this.payload;
                // A null request throws before the cache is replaced, so the previous holder stays
                // in place.
                Objects.requireNonNull(payload, "item is null");
                fetcher.cache = new Holder<>(payload);
                break;
        }
    }
    @Override
    public boolean test(Object candidate) {
        final RecordFetcher fetcher = (RecordFetcher) this.target;
        final Window window = (Window) this.payload;
        final CachedRecord item = (CachedRecord) candidate;
        // True if either check holds. For example, an expiresAt of 500 against window millis of
        // 600 counts as expired, while 600 against 600 depends on isExpired alone.
        return fetcher.isExpired(item, window) || item.expiresAt() < window.millis();
    }
}
