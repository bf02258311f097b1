/*
 * Asks the uploader's work scheduler to schedule another attempt for one transport context. The
 * stored attempt number is passed on plus one, inside a SynchronizationGuard critical section that
 * returns null.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RetryTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;

    public RetryTask(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext transportContext = this.transportContext;
        int attemptNumber = this.attemptNumber;
        // The increment happens here, so a task built with attempt 0 schedules attempt 1; each
        // retry carries a count one higher than the task that created it.
        uploader.workScheduler.schedule(transportContext, attemptNumber + 1);
        return null;
    }
}
