/*
 * Another multi-callback class holding a target and a payload, each cast to the type the invoked
 * interface method expects; only then() branches on kind. call() fetches a record through the sync
 * manager's store, and onSuccess() turns a destination string into a serialized click event.
 * onComplete() hands an intent to its handler, and run() reports an impression. then() either
 * drops a pending id or records a remote config fetch outcome, and each branch returns the
 * completed task unchanged so the next continuation sees the original result.
 */
package app.scheduling;

import android.content.Intent;

import app.deferred.ImpressionTask;
import app.deferred.MessageHandler;
import app.deferred.MessageScheduler;
import app.deferred.MessageSink;
import app.deferred.Messaging;

import actions.IntentHandler;
import app.push.PendingIntents;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import app.persistence.ImpressionCallback;

import app.eventlog.ClickEvent;
import app.eventlog.EventKind;
import app.eventlog.ImpressionEvent;

import app.sync.TaskQueue;

import app.proto.ProtoMessage;

import app.messages.Message;

import app.records.DataRecord;

import java.util.Date;
import io.reactivex.functions.Action;

public final class EventTask implements TaskQueue.Task, Action, OnSuccessListener, OnCompleteListener, Continuation {
    final public Object payload;
    final public Object target;
    final public int kind;
    public EventTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public Object call() {
        final SyncManager manager = (SyncManager) this.target;
        final DataRecord record = (DataRecord) this.payload;
        return manager.store.fetch(record);
    }

    @Override
    public void onSuccess(Object result) {
        final MessageHandler handler = (MessageHandler) this.target;
        final Message payload = (Message) this.payload;
        // The result is the destination string passed to the builder; ReportTask registers this
        // callback, with kind 2, on the installation id task.
        final String dest = (String) result;
        MessageHandler.Sink sink = handler.sink;
        EventKind eventKind = EventKind.CLICK_EVENT_TYPE;
        ProtoMessage.EventBuilder builder = handler.newBuilder(payload, dest);
        // prepare() is called before the event type is set to click; the built event is then
        // serialized and sent through the sink.
        builder.prepare();
        ClickEvent.setEventType((ClickEvent) builder.event,
                eventKind);
        ClickEvent event = (ClickEvent) builder.build();
        byte[] data = event.toBytes();
        ((MessageSink) sink).send(data);
    }

    @Override
    public void onComplete(Task task) {
        final IntentHandler handler = (IntentHandler) this.target;
        final Intent intent = (Intent) this.payload;
        // Runs whether the task succeeded or failed, because the task's outcome is never read.
        handler.handle(intent);
    }

    @Override
    public void run() {
        final MessageScheduler scheduler = (MessageScheduler) this.target;
        final ImpressionEvent.Builder builder = (ImpressionEvent.Builder) this.payload;
        final MessageHandler handler = scheduler.handler;
        final Message message = scheduler.message;
        // Test messages skip the installation id lookup, but every registered impression listener
        // is still notified, each on the shared executor.
        if (!message.metadata.testMessage) {
            handler.installations.getId().addOnSuccessListener(new ImpressionCallback(handler, message, builder));
        }
        for (Messaging.ImpressionListenerEntry entry : handler.messaging.impressionListeners.values()) {
            Messaging.executor.execute(new ImpressionTask(entry, message, builder));
        }
    }
    @Override
    public Object then(Task completed) {
        final Task task = completed;
        switch (this.kind) {
            case 4:
                final PendingIntents intents = (PendingIntents) this.target;
                final String id = (String) this.payload;
                // The pending id is removed inside a block synchronized on the intents object.
                synchronized (intents) {
                    intents.pending.remove(id);
                }
                return task;
            default:
                final ConfigFetchHandler handler = (ConfigFetchHandler) this.target;
                final Date fetchTime = (Date) this.payload;
                // Writes status -1 with the fetch time on success, 2 for a throttled fetch and 1
                // for any other exception; a failed task with no exception writes nothing.
                if (task.isSuccessful()) {
                    final ConfigMetadataClient metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime())
                                .apply();
                    }
                } else {
                    final Exception error = task.getException();
                    if (error != null) {
                        final ConfigMetadataClient metadata = handler.g;
                        if (error instanceof FirebaseRemoteConfigFetchThrottledException) {
                            synchronized (metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            synchronized (metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return task;
        }
    }
}
