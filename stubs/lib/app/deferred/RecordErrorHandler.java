// Stand-in for Firebase In-App Messaging's rate-limit cache reset (not served here): after a storage
// error the in-memory copy is dropped.
package app.deferred;

import app.rx.AsyncValue;

public class RecordErrorHandler implements AsyncValue.Handler<Throwable> {
    public final RecordFetcher fetcher;
    public final int kind;

    public RecordErrorHandler(RecordFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        fetcher.cached = AsyncValue.empty();
    }
}
