/*
 * Makes one sync attempt for a record. A store load is queued first, then connectivity decides
 * between re-queuing through RetryTask and calling the owner's sync directly.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.records.DataRecord;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class RetryRunnable implements Runnable {
    final public SyncManager owner;
    final public DataRecord request;
    final public int retryCount;
    final public Runnable onDone;
    public RetryRunnable(SyncManager owner, DataRecord request, int retryCount, Runnable onDone) {
        this.owner = owner;
        this.request = request;
        this.retryCount = retryCount;
        this.onDone = onDone;
    }
    @Override
    public final void run() {
        final SyncManager owner = this.owner;
        final DataRecord request = this.request;
        final int retryCount = this.retryCount;
        final Runnable onDone = this.onDone;
        try {
            // The load is queued before the connectivity check, so it is submitted whether the
            // device is online or offline.
            owner.queue.submit(new CallbackTask(owner.store, 0));
            boolean connected = false;
            final ConnectivityManager manager = (ConnectivityManager) owner
                    .context
                    .getSystemService("connectivity");
            final NetworkInfo info = manager.getActiveNetworkInfo();
            // No active network gives a null info, which counts as offline just like a
            // disconnected one.
            if (info != null && info.isConnected())
                connected = true;
            // Offline requests are re-queued with the same retry count. Only a SynchronizationException
            // raises the count, by one, in the failure report.
            if (!connected) {
                owner.queue.runCriticalSection(new RetryTask(owner, request, retryCount));
            } else {
                owner.sync(request, retryCount);
            }
        } catch (SynchronizationException exception) {
            // For example, an attempt made with retryCount 2 reports 3.
            owner.listener.onFailed(request, retryCount + 1);
        } finally {
            // onDone runs on every path, including a caught SynchronizationException and any unchecked
            // exception.
            onDone.run();
        }
    }
}
