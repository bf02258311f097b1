// Stand-in for datatransport's Uploader as the app's scheduling classes build it (not served here). An
// upload attempt loads the waiting events; with no backend registered for them they stay stored and the
// next attempt is scheduled.
package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import app.persistence.DataStore;
import app.records.DataRecord;
import app.sync.TaskQueue;
import app.time.Clock;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public class SyncManager extends Uploader {
    public final Context context;
    public final BackendRegistry config;
    public final DataStore store;
    public final ResultListener listener;
    public final Executor executor;
    public final TaskQueue queue;
    public final Clock uptimeClock;
    public final ClientHealthMetricsStore reporter;

    public SyncManager(Context context, BackendRegistry config, DataStore store, ResultListener listener,
                       Executor executor, TaskQueue queue, Clock clock, Clock uptimeClock, ClientHealthMetricsStore reporter) {
        super(store, clock, (transportContext, attempt) -> listener.onFailed((DataRecord) transportContext, attempt));
        this.context = context;
        this.config = config;
        this.store = store;
        this.listener = listener;
        this.executor = executor;
        this.queue = queue;
        this.uptimeClock = uptimeClock;
        this.reporter = reporter;
    }

    /**
     * Runs on the caller's thread, not on executor as datatransport's Uploader.upload does, and
     * the attempt handed to EventTask is always 0.
     */
    public void sync(DataRecord record, int attempt) {
        Object events = queue.submit(new EventTask(this, record, 0));
        Object backend = config.get(record.backendName);
        if (backend == null && events != null) {
            listener.onFailed(record, attempt + 1);
        }
    }
}
