/*
 * Supplies a RecordSet, preferring the cached value and otherwise reading the store. It also
 * checks or creates time-stamped entries against the injected clock.
 */
package app.deferred;

import app.limits.ExpiryPolicy;
import app.observable.Holder;
import app.proto.StoredMessage;
import app.rx.AsyncValue;
import app.time.Clock;

public class RecordFetcher {
    public static final RecordSet EMPTY_RECORD = RecordSet.getDefaultInstance();
    public final Clock clock;
    public AsyncValue<RecordSet> cached = AsyncValue.empty();
    public Holder<Request> cache;
    public final RecordStore source;

    public RecordFetcher(RecordStore store, Clock clock) {
        this.source = store;
        this.clock = clock;
    }

    public final AsyncValue<RecordSet> observeRecords() {
        // The store read and its success handler are used only when cached is empty. The error
        // handler covers both paths.
        return cached.orElse(source.read(RecordSet.parser()).doOnSuccess(new RecordSuccessHandler(this, 4))).doOnError(new RecordErrorHandler(this, 2));
    }

    public final boolean isExpired(RecordEntry entry, ExpiryPolicy policy) {
        // Expired only when elapsed time strictly exceeds the TTL. For example, now 1000 and start
        // 400 give 600 > 500, expired; a TTL of 600 is not.
        return this.clock.now() - entry.getStartTime() > policy.getTimeToLive();
    }

    public final RecordEntry createRecord() {
        StoredMessage.Builder builder = RecordEntry.newBuilder();
        builder.prepareWrite();
        // prepareWrite precedes each setter. The new entry has value 0 and starts at the current
        // clock time.
        RecordEntry.setValue((RecordEntry) builder.instance, 0);
        long now = this.clock.now();
        builder.prepareWrite();
        RecordEntry.setStartTime((RecordEntry) builder.instance, now);
        return (RecordEntry) builder.build();
    }
}
