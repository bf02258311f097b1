// Stand-in for datatransport's Uploader (not served here): the store, clock and work scheduler that the
// critical sections RetryTask, ScheduleTask and DelayedScheduleTask work with.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.persistence.DataStore;
import app.time.Clock;
import com.google.android.datatransport.runtime.TransportContext;

public class Uploader {
    public final DataStore eventStore;
    public final Clock clock;
    public final WorkScheduler workScheduler;

    public Uploader(DataStore eventStore, Clock clock, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.clock = clock;
        this.workScheduler = workScheduler;
    }

    /** Schedules the next upload attempt for a backend. */
    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
