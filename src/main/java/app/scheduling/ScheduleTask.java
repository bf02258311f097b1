/*
 * Marks a batch of events as successfully handled in the uploader's event store, then records the
 * context's next allowed call time as the clock's now plus the delay. Both writes happen in one
 * execute call, in that order, and it returns null.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delay;

    public ScheduleTask(Uploader uploader, Iterable events, TransportContext transportContext, long delay) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        Iterable events = this.events;
        TransportContext transportContext = this.transportContext;
        long delay = this.delay;
        uploader.eventStore.recordSuccess(events);
        // Success is recorded first, then the next-call time: now 2000 plus delay 300 stores 2300.
        uploader.eventStore.recordNextCallTime(transportContext, uploader.clock.now() + delay);
        return null;
    }
}
