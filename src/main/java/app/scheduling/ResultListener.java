/*
 * Receives a record's final outcome together with its retry count.
 */
package app.scheduling;

import app.records.DataRecord;

public interface ResultListener {
    void onFailed(DataRecord request, int retries);
    void onLoaded(DataRecord request, int retries, boolean shouldRetry);
}
