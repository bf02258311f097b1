/*
 * Records when the uploader may next run for one transport context, as the clock's current time
 * plus a fixed delay. It is shaped as a SynchronizationGuard critical section whose execute does
 * the single store write and returns null.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DelayedScheduleTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final long delay;

    public DelayedScheduleTask(Uploader uploader, TransportContext transportContext, long delay) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        long delay = this.delay;
        // The delay is added to the uploader clock's current reading: now 1000 with delay 500
        // stores 1500 for this context.
        uploader.eventStore.recordNextCallTime(transportContext, uploader.clock.now() + delay);
        return null;
    }
}
